// Stand-in for GeckoLib 4's GeoArmorRenderer, written from this project's calls; it keeps the render context and the eight armor bones, and draws nothing.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572 implements GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected T animatable;
    protected class_572<?> baseModel;
    /**
     * scaleWidth and scaleHeight are never read in this stub, while GeckoLib's armor renderer
     * scales the model by them before drawing.
     */
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;
    protected class_1297 currentEntity;
    protected class_1799 currentStack;
    protected class_1304 currentSlot;
    protected GeoBone head;
    protected GeoBone body;
    protected GeoBone rightArm;
    protected GeoBone leftArm;
    protected GeoBone rightLeg;
    protected GeoBone leftLeg;
    protected GeoBone rightBoot;
    protected GeoBone leftBoot;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public T getAnimatable() {
        return animatable;
    }

    @Override
    public List<GeoRenderLayer<T>> getRenderLayers() {
        return renderLayers;
    }

    @Override
    public long getInstanceId(T animatable) {
        return GeoItem.getId(currentStack);
    }

    public GeoArmorRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    public class_1297 getCurrentEntity() {
        return currentEntity;
    }

    public class_1799 getCurrentStack() {
        return currentStack;
    }

    public class_1304 getCurrentSlot() {
        return currentSlot;
    }

    @SuppressWarnings("unchecked")
    public void prepForRender(class_1297 entity, class_1799 stack, class_1304 slot, class_572<?> baseModel) {
        this.currentEntity = entity;
        this.currentStack = stack;
        this.currentSlot = slot;
        this.baseModel = baseModel;
        this.animatable = stack == null ? null : (T) stack.method_7909();
        if (animatable == null) return;
        animatable.getAnimatableInstanceCache().getManagerForId(getInstanceId(animatable)).setData(DataTickets.ENTITY, entity);
        grabRelevantBones(model.getBakedModel(model.getModelResource(animatable)));
    }

    protected void grabRelevantBones(BakedGeoModel bakedModel) {
        head = bakedModel.getBone("armorHead").orElse(null);
        body = bakedModel.getBone("armorBody").orElse(null);
        rightArm = bakedModel.getBone("armorRightArm").orElse(null);
        leftArm = bakedModel.getBone("armorLeftArm").orElse(null);
        rightLeg = bakedModel.getBone("armorRightLeg").orElse(null);
        leftLeg = bakedModel.getBone("armorLeftLeg").orElse(null);
        rightBoot = bakedModel.getBone("armorRightBoot").orElse(null);
        leftBoot = bakedModel.getBone("armorLeftBoot").orElse(null);
    }

    @Override
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        grabRelevantBones(model);
        if (baseModel != null) applyBaseTransformations(baseModel);
        applyBoneVisibilityBySlot(currentSlot);
    }

    /**
     * Empty in this stub, while GeckoLib copies the rotations and positions of the vanilla
     * humanoid model's parts onto the matching armor bones here.
     */
    protected void applyBaseTransformations(class_572<?> baseModel) {
    }

    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        method_2805(false);
        if (currentSlot == class_1304.field_6169) {
            setBoneVisible(head, true);
        } else if (currentSlot == class_1304.field_6174) {
            setBoneVisible(body, true);
            setBoneVisible(rightArm, true);
            setBoneVisible(leftArm, true);
        } else if (currentSlot == class_1304.field_6172) {
            setBoneVisible(rightLeg, true);
            setBoneVisible(leftLeg, true);
        } else if (currentSlot == class_1304.field_6166) {
            setBoneVisible(rightBoot, true);
            setBoneVisible(leftBoot, true);
        }
    }

    protected void setBoneVisible(GeoBone bone, boolean visible) {
        if (bone != null) bone.setHidden(!visible);
    }

    @Override
    public void method_2805(boolean visible) {
        super.method_2805(visible);
        setBoneVisible(head, visible);
        setBoneVisible(body, visible);
        setBoneVisible(rightArm, visible);
        setBoneVisible(leftArm, visible);
        setBoneVisible(rightLeg, visible);
        setBoneVisible(leftLeg, visible);
        setBoneVisible(rightBoot, visible);
        setBoneVisible(leftBoot, visible);
    }

    /**
     * In this stub the render only walks the bones and draws nothing, unlike GeckoLib, which draws
     * the armor model into the buffer.
     */
    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        class_4597 bufferSource = class_310.method_1551().method_22940().method_23000();
        float partialTick = class_310.method_1551().method_1488();
        class_1921 renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
        defaultRender(poseStack, animatable, bufferSource, renderType, buffer, 0, partialTick, packedLight);
    }
}
