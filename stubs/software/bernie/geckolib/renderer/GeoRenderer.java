// Stand-in for GeckoLib 4's GeoRenderer, written from this project's calls; rendering walks the baked bones and calls the render layers, drawing nothing.
package software.bernie.geckolib.renderer;

import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    T getAnimatable();

    List<GeoRenderLayer<T>> getRenderLayers();

    default class_2960 getTextureLocation(T animatable) {
        return getGeoModel().getTextureResource(animatable);
    }

    default class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return new class_1921("entity_cutout_no_cull", texture);
    }

    default long getInstanceId(T animatable) {
        return animatable.hashCode();
    }

    default void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
    }

    default void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, float yaw, float partialTick, int packedLight) {
        poseStack.method_22903();
        // This stub fixes the overlay to none, while GeckoLib takes it from getPackedOverlay,
        // which renderers can override.
        int packedOverlay = class_4608.field_21444;
        BakedGeoModel model = getGeoModel().getBakedModel(getGeoModel().getModelResource(animatable));
        if (animatable != null) {
            long instanceId = getInstanceId(animatable);
            AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
            AnimationState<T> state = manager.handleAnimations(animatable, partialTick);
            class_2960 animations = getGeoModel().getAnimationResource(animatable);
            // GeckoLib fails when the animation is missing from its loaded cache, while this stub
            // only checks that the file is on the classpath, and only while some controller has an
            // animation set.
            if (manager.getAnimationControllers().values().stream().anyMatch(controller -> controller.getCurrentRawAnimation() != null)
                    && GeoRenderer.class.getClassLoader().getResource("assets/" + animations.method_12836() + "/" + animations.method_12832()) == null)
                throw new RuntimeException(animations + ": Unable to find animation file.");
            getGeoModel().setCustomAnimations(animatable, instanceId, state);
        }
        if (renderType == null) renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
        if (buffer == null && bufferSource != null) buffer = bufferSource.getBuffer(renderType);
        preRender(poseStack, animatable, model, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        for (GeoRenderLayer<T> layer : getRenderLayers())
            layer.preRender(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
        for (GeoRenderLayer<T> layer : getRenderLayers())
            layer.render(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        poseStack.method_22909();
    }

    default void actuallyRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (GeoBone bone : model.topLevelBones())
            renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * GeckoLib also applies each bone's pivot, rotation and scale and draws its cubes here, while
     * this stub only calls the layers and visits the children.
     */
    default void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.method_22903();
        if (!isReRender)
            for (GeoRenderLayer<T> layer : getRenderLayers())
                layer.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        if (!bone.isHidden())
            for (GeoBone child : bone.getChildBones())
                renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.method_22909();
    }
}
