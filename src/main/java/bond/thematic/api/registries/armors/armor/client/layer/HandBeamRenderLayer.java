/*
 * Draws a beam model from the right arm of a player's armor while that player holds down an
 * AbilityHandBeam instance. Work happens only at the armorRightArm bone. There the layer fetches
 * the player's armor and the ability named by abilityID, and resolves model and texture from that
 * ability's assets or the willpower_beam defaults. It then renders the model's beam bone through
 * AzureHelper. It draws into a buffer source fetched through class_310 rather than the
 * bufferSource argument, and its finally block re-enables face culling.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.abilities.projectile.particle.AbilityHandBeam;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.util.AzureHelper;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtils;

public class HandBeamRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {

    private final ThematicArmorRenderer armorRenderer;
    private final String abilityID;

    public HandBeamRenderLayer(GeoRenderer<T> renderer, String abilityID) {
        super(renderer);
        armorRenderer = ((ThematicArmorRenderer) renderer);
        this.abilityID = abilityID;
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        if (!bone.getName().equalsIgnoreCase("armorRightArm")) return;

        // The pose state is saved before any check, so finally restores it on every path,
        // including the early return when the ability is missing.
        poseStack.method_22903();
        try {
            if (armorRenderer.getCurrentEntity() instanceof class_1657 armorPlayer) {
                class_4597 vertexConsumerProvider = class_310.method_1551().method_22940().method_23001();
                ThematicArmor armor = ThematicHelper.getArmor(armorPlayer);

                // The held check looks for an AbilityHandBeam instance, not for abilityID.
                // abilityID then picks the ability whose assets are drawn, and drawing stops if
                // the armor lacks it.
                if (ThematicHelper.isHeldInstanceDown(armorPlayer, AbilityHandBeam.class)) {
                    ThematicAbility beamAbility = armor.getAbility(abilityID);
                    if (beamAbility == null) return;

                    String model = "geo/armor/willpower_beam.geo.json";
                    String texture = "textures/armor/willpower_beam.png";
                    if (beamAbility.assets() != null) {
                        if (beamAbility.assets().texture() != null) texture = beamAbility.assets().texture();
                        if (beamAbility.assets().model() != null) model = beamAbility.assets().model();
                    }

                    BakedGeoModel geoModel = GeckoLibCache.getBakedModels().get(class_2960.method_43902("thematic", model));

                    // Only the bone named beam is drawn, and a model without it draws nothing. A
                    // model path missing from the cache throws on this line, and the catch logs
                    // it.
                    Optional<GeoBone> beam = geoModel.getBone("beam");
                    if (beam.isPresent()) {
                        class_1921 renderLayer = class_1921.method_23592(class_2960.method_43902("thematic", texture), true);
                        // Offsets the pose by (0, 0.5, 0) before drawing; the restore in finally
                        // discards the offset.
                        poseStack.method_46416(0.0F, 0.5F, 0.0F);
                        AzureHelper.renderRecursively(poseStack, armor, beam.get(), renderLayer, vertexConsumerProvider, vertexConsumerProvider.getBuffer(renderLayer), true, (float) RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1, 1, 1, 1);
                    }
                }
            }
        } catch (Exception e){
            Thematic.LOGGER.error(e.getMessage());
        } finally{
            poseStack.method_22909();
            // Culling is re-enabled on every exit, whether or not anything was drawn.
            RenderSystem.enableCull();
        }
    }
}
