/*
 * Draws a beam model from the armor's head while the wearer holds down the ability named by
 * abilityID. At the armorHead bone it requires the wearer's ThematicArmor to contain that ability.
 * It resolves model and texture from the ability's assets, with the beam defaults as fallback, and
 * renders the model's armorHead bone through AzureHelper at full opacity. Afterwards the pose
 * state is restored and the armor's own render type reselected, so later bones are unaffected.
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

public class HeatVisionRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {

    private final ThematicArmorRenderer armorRenderer;
    private final String abilityID;

    public HeatVisionRenderLayer(GeoRenderer<T> renderer, String abilityID) {
        super(renderer);
        armorRenderer = ((ThematicArmorRenderer) renderer);
        this.abilityID = abilityID;
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);

        // This bone-name match is case-sensitive, unlike the equalsIgnoreCase checks in the other
        // layers.
        if (!bone.getName().equals("armorHead")) return;
        if(!(armorRenderer.getCurrentEntity() instanceof class_1309 livingEntity)) return;

        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);
        if (armor == null) return;

        ThematicAbility beamAbility = armor.getAbility(abilityID);
        if (beamAbility == null) return;

        // The beam shows only while the ability is held down, not merely while it is active.
        if (!ThematicAbility.isHeldDown(livingEntity, abilityID)) return;

        String model = "geo/item/beam.geo.json";
        String texture = "textures/armor/beam.png";
        // Each asset is overridden separately, so an ability may replace the texture and keep the
        // default beam model.
        if (beamAbility.assets() != null) {
            if (beamAbility.assets().texture() != null) texture = beamAbility.assets().texture();
            if (beamAbility.assets().model() != null) model = beamAbility.assets().model();
        }

        BakedGeoModel geoModel = GeckoLibCache.getBakedModels().get(class_2960.method_43902("thematic", model));
        // The beam model must name its bone "armorHead". If either is absent, nothing is drawn.
        Optional<GeoBone> beam = geoModel == null ? Optional.empty() : geoModel.getBone("armorHead");

        poseStack.method_22903();
        try {
            if (beam.isPresent()) {
                GeoBone beamBone = beam.get();
                // The render type is built on each call from the resolved texture path under the
                // thematic namespace.
                class_1921 renderLayer = class_1921.method_23592(class_2960.method_43902("thematic", texture), true);
                // If animatable is not a SingletonGeoAnimatable, the cast throws; the catch logs
                // the message and finally still restores state.
                AzureHelper.renderRecursively(poseStack, (SingletonGeoAnimatable) animatable, beamBone, renderLayer, bufferSource, bufferSource.getBuffer(renderLayer), true, (float) RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1, 1, 1, 1);
            }
        } catch (Exception e) {
            Thematic.LOGGER.error(e.getLocalizedMessage());
        }finally {
            // Switches back to the armor's render type before the pose state is restored, so bones
            // drawn afterwards use the expected buffer.
            bufferSource.getBuffer(renderType);
            poseStack.method_22909();
        }
    }
}
