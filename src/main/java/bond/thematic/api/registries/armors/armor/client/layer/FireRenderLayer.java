/*
 * Works only on a ThematicArmorRenderer: the constructor casts to it, and render asks it for the
 * current entity on every frame. The normal layer pass runs first, then the fire pass. Afterwards
 * the layer requests the original render type again so the steps that follow draw into it.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.util.AzureHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtils;

/**
 * While the wearer burns, draws the armor model once more with a scrolling fire texture.
 */
public class FireRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    private static final class_2960 FIRE = new class_2960("minecraft", "textures/block/fire_0.png");
    private final ThematicArmorRenderer armorRenderer;

    public FireRenderLayer(GeoRenderer<T> renderer) {
        super(renderer);
        // The cast throws ClassCastException if the layer is attached to any other renderer.
        armorRenderer = (ThematicArmorRenderer) renderer;
    }

    @Override
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.render(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        class_1297 entity = armorRenderer.getCurrentEntity();
        // Skips the fire pass when no entity is set, when method_5809 is false, or when the
        // animatable is not a SingletonGeoAnimatable, which renderRecursively needs.
        if (entity == null || !entity.method_5809() || !(animatable instanceof SingletonGeoAnimatable geoAnimatable)) return;
        // The offset wraps every 100 ticks: at tick 250, 250 * 0.01 = 2.5 and 2.5 % 1.0 = 0.5,
        // used for both offsets passed to method_23018.
        float scroll = (float) (RenderUtils.getCurrentTick() * 0.01 % 1.0);
        class_1921 fireType = class_1921.method_23018(FIRE, scroll, scroll);
        class_4588 fireBuffer = bufferSource.getBuffer(fireType);
        for (GeoBone bone : bakedModel.topLevelBones()) {
            // Recursing from each top-level bone draws every bone into the fire buffer;
            // class_4608.field_21444 is used in place of packedOverlay.
            AzureHelper.renderRecursively(poseStack, geoAnimatable, bone, fireType, bufferSource, fireBuffer, true, partialTick, packedLight, class_4608.field_21444, 1, 0.6F, 0.2F, 0.8F);
        }
        // Requesting renderType again switches the buffer source back from the fire type for
        // whatever draws next.
        bufferSource.getBuffer(renderType);
    }
}
