/*
 * Draws an extra head model at the armorHead bone, with an opacity that follows the wearer's
 * ability state. The model path is built from abilityID, and the texture is always the beam
 * texture. The alpha passed to AzureHelper comes from two fixed ability keys. An active
 * solar_absorption gives full opacity; otherwise the remaining heat_vision cooldown fades the
 * model toward zero.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.util.AzureHelper;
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

public class HeadAbilityActiveRenderer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    /**
     * Only chooses the model file, geo/armor/<abilityID>.geo.json; the activity and cooldown
     * checks use their own fixed keys.
     */
    private final String abilityID;
    private final ThematicArmorRenderer armorRenderer;

    public HeadAbilityActiveRenderer(GeoRenderer<T> renderer, String abilityID) {
        super(renderer);
        this.abilityID = abilityID;
        armorRenderer = ((ThematicArmorRenderer) renderer);
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);

        if (!bone.getName().equalsIgnoreCase("armorHead")) return;
        if (!(armorRenderer.getCurrentEntity() instanceof class_1309 livingEntity)) return;

        float alpha;

        if (ThematicAbility.isActive(livingEntity, "solar_absorption")) {
            alpha = 1.0f;
        } else {
            int cooldown = ThematicAbility.getCooldown(livingEntity, "heat_vision");

            if (cooldown > 0) {
                float maxCooldown = 300f;
                // Alpha scales linearly with the remaining cooldown over 300: a cooldown of 150
                // gives 0.5, and 30 gives 0.1.
                alpha = Math.max(0, cooldown / maxCooldown);
            } else {
                // With no cooldown and no active solar_absorption, the model is still drawn, but
                // with alpha 0.
                alpha = 0f;
            }

        }

        BakedGeoModel geoModel = GeckoLibCache.getBakedModels().get(class_2960.method_43902("thematic", "geo/armor/"+abilityID+".geo.json"));
        // A missing model for this abilityID ends the layer before the pose state is touched.
        if (geoModel == null) return;
        // The overlay model must also contain a bone named armorHead; otherwise nothing is drawn.
        Optional<GeoBone> beam = geoModel.getBone("armorHead");
        String texture = "textures/armor/beam.png";

        poseStack.method_22903();
        try {
            if (beam.isPresent()) {
                GeoBone beamBone = beam.get();

                class_1921 renderLayer = class_1921.method_23592(class_2960.method_43902("thematic", texture), true);
                AzureHelper.renderRecursively(poseStack, (SingletonGeoAnimatable) animatable, beamBone, renderLayer, bufferSource, bufferSource.getBuffer(renderLayer), true, (float) RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1, 1, 1, alpha);
            }
        } catch (Exception e) {
            Thematic.LOGGER.error(e.getLocalizedMessage());
        }finally {
            // Reselects the armor's own render type so the bones drawn after this layer use their
            // expected buffer.
            bufferSource.getBuffer(renderType);
            poseStack.method_22909();
        }
    }
}
