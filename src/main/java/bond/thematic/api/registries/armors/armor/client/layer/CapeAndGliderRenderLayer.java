/*
 * Draws a cape, or a glider instead when method_6128 is true for the wearer, only at the armorBody
 * bone of a ThematicArmor model. The layer runs after the base bone render and reads the entity
 * being drawn from the ThematicArmorRenderer it wraps. It then hands drawing to the Cape objects
 * supplied by the armor. Each draw is bracketed by pose-stack calls so its transforms don't reach
 * later bones, and exceptions are logged instead of ending the frame.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.data.cape.Cape;
import bond.thematic.mod.Thematic;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class CapeAndGliderRenderLayer <T extends GeoAnimatable> extends GeoRenderLayer<T> {

    /**
     * The same renderer the layer was built with, cast so the entity currently being drawn can be
     * read.
     */
    private final ThematicArmorRenderer armorRenderer;

    public CapeAndGliderRenderLayer(GeoRenderer<T> renderer) {
        super(renderer);
        armorRenderer = ((ThematicArmorRenderer) renderer);
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone,
                              class_1921 renderType, class_4597 bufferSource, class_4588 buffer,
                              float partialTick,
                              int packedLight, int packedOverlay) {

        super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        if (armorRenderer == null) return;
        if(armorRenderer.getCurrentEntity() == null) return;
        // Names are compared case-insensitively, so any casing of armorBody matches; every other
        // bone exits here.
        if (!bone.getName().equalsIgnoreCase("armorBody")) return;
        class_1309 livingEntity = (class_1309) armorRenderer.getCurrentEntity();

        // While the toggle_brood ability is active, neither cape nor glider is drawn.
        if (ThematicAbility.isActive(livingEntity, "toggle_brood")) return;

        if (!(animatable instanceof ThematicArmor thematicArmor)) return;
        Cape cape = thematicArmor.getCape();
        Cape glider = thematicArmor.getGlider();

        // The glider takes priority; if method_6128 is true but no glider is set, the cape branch
        // still runs.
        if (livingEntity.method_6128() && glider != null) {
            poseStack.method_22903();
            try{
                glider.render(poseStack, bufferSource, livingEntity, armorRenderer, partialTick, packedLight);
            } catch (Exception e) {
                Thematic.LOGGER.error("Error rendering glider!", e);
            } finally {
                poseStack.method_22909();
                // Requests the buffer for the armor's own render type again, so drawing after this
                // layer goes to that type rather than the one the glider used last.
                bufferSource.getBuffer(renderType);
            }

        }else if(cape != null){
            poseStack.method_22903();
            try{
                cape.render(poseStack, bufferSource, livingEntity, armorRenderer, partialTick, packedLight);
            } catch (Exception e) {
                Thematic.LOGGER.error("Error rendering cape!", e);

            } finally {
                poseStack.method_22909();
                bufferSource.getBuffer(renderType);
            }


        }
    }
}
