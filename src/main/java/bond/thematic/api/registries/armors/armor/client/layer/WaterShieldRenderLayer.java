/*
 * Draws a water-dome model over an armour's body bone while the configured ability is held down.
 * renderForBone lets the base layer run first, then acts only for the "armorBody" bone of a living
 * entity wearing armour that has the ability. It picks the dome's model and texture, preferring
 * the ability's own assets over the built-in defaults. It then draws that model's "armorBody" bone
 * translucently through AzureHelper, inside its own pose-stack scope.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.util.AzureHelper;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtils;

public class WaterShieldRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {

    private final ThematicArmorRenderer armorRenderer;
    private final String abilityID;

    public WaterShieldRenderLayer(GeoRenderer<T> renderer, String abilityID) {
        super(renderer);
        // The renderer passed in must be a ThematicArmorRenderer, or construction fails with a
        // ClassCastException. getCurrentEntity is read from it on every bone.
        this.armorRenderer = (ThematicArmorRenderer)renderer;
        this.abilityID = abilityID;
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        // Bones with any other name return right after the base rendering, so the dome is drawn at
        // most once per pass, when the body bone comes up.
        if(!bone.getName().equals("armorBody")) return;
        if(!(armorRenderer.getCurrentEntity() instanceof class_1309 livingEntity)) return;

        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);        
        if(armor == null) return;        

        ThematicAbility shieldAbility = armor.getAbility(this.abilityID);        
        if(shieldAbility == null) return;
        // Having the ability is not enough; the dome shows only while isHeldDown reports it held
        // for this entity.
        if(!ThematicAbility.isHeldDown(livingEntity, this.abilityID)) return;        
        
        String model = "geo/item/water_dome.geo.json";
        String texture = "textures/armor/water_dome.png";

        // Texture and model are overridden independently. An asset set with only a texture still
        // uses the default dome model.
        if(shieldAbility.assets() != null) {
            if(shieldAbility.assets().texture() != null) {
                texture = shieldAbility.assets().texture();
            }
            if (shieldAbility.assets().model() != null) {
                model = shieldAbility.assets().model();
            }
        }

        // Both paths resolve under the "thematic" namespace, and the baked model must already be
        // in GeckoLib's cache.
        BakedGeoModel geoModel = GeckoLibCache.getBakedModels().get(class_2960.method_43902("thematic", model));
        Optional<GeoBone> bodyBone = geoModel.getBone("armorBody");

        poseStack.method_22903();
        try {
            // If the dome model has no "armorBody" bone, nothing is drawn, but the finally block
            // still runs.
            if (bodyBone.isPresent()) {
                GeoBone domeBone = bodyBone.get();                
                class_1921 renderLayer = class_1921.method_23592(class_2960.method_43902("thematic", texture), true);
                // If animatable is not a SingletonGeoAnimatable, the cast throws here, and the
                // catch below only logs the message.
                AzureHelper.renderRecursively(poseStack, (SingletonGeoAnimatable) animatable, domeBone, renderLayer, bufferSource, bufferSource.getBuffer(renderLayer),
                        true, (float)RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1, 1, 1, 1);
            }
        } catch (Exception e) {
            Thematic.LOGGER.error(e.getLocalizedMessage());
        } finally {
            // Requesting a buffer for the incoming renderType again follows the dome's switch to
            // its own texture layer. The method_22909 call runs even after an exception, so the
            // pose stack stays balanced.
            bufferSource.getBuffer(renderType);
            poseStack.method_22909();
        }

    }
}
