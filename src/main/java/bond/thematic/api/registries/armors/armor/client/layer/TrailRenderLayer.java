/*
 * Draws glowing, lightning-style beams for GeckoLib render layers. renderLightning walks a
 * Lightning tree recursively. Each node applies its own rotations, draws one beam of its length
 * along local +Y through drawLightningLine, then moves to the beam's tip so its children start
 * where it ends. drawLightningLine uses faceVec to aim the pose from start to end, then stacks 31
 * nested boxes: 30 faint coloured shells around a white core. Every method_22903 call on the
 * shared pose stack is matched by a method_22909 call. preRender and render only pass through to
 * the base layer.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.registries.armors.trail.Lightning;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class TrailRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public TrailRenderLayer(GeoRenderer<T> renderer) {
        super(renderer);

    }

    @Override
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.preRender(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);

    }

    @Override
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.render(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
    }


    /**
     * A null node returns at once, which also ends the recursion for null children. A node's
     * transforms stay between its own method_22903 call and the method_22909 call at the end.
     */
    public void renderLightning(class_4587 matrixStack, class_4597 vertexConsumerProvider, Lightning lightning, float opacity) {
        if (lightning == null) return;
        matrixStack.method_22903();

        // A rotation is applied only when its angle is non-zero, in Z, Y, X order. A node with all
        // three angles at zero keeps its parent's direction.
        if (lightning.rotateAngleZ != 0.0F) matrixStack.method_49278(class_7833.field_40718.rotation(lightning.rotateAngleZ), 0, 0, 1);
        if (lightning.rotateAngleY != 0.0F) matrixStack.method_49278(class_7833.field_40716.rotation(lightning.rotateAngleY), 0, 1, 0);
        if (lightning.rotateAngleX != 0.0F) matrixStack.method_49278(class_7833.field_40714.rotation(lightning.rotateAngleX), 1, 0, 0);

        // The beam runs from the local origin to (0, length, 0). alphaStart is the caller's
        // opacity and alphaEnd is fixed at 0.25, with an outer width of 3 and an inner width of 1,
        // so the fade and thickness of every beam depend only on opacity and lightning.scale.
        drawLightningLine(matrixStack, vertexConsumerProvider, new class_243(0.0D, 0.0D, 0.0D), new class_243(0.0D, lightning.length, 0.0D), lightning.lightningColor, lightning.scale, opacity, 0.25F, 3F, 1F);
        // Moving up by length puts the children at this beam's tip. The closing method_22909 call
        // discards this move along with the rotations.
        matrixStack.method_46416(0, lightning.length, 0);

        // Children inherit this node's rotations and tip offset, so their own rotations add to the
        // parent's and the branches bend further at each level.
        for (Lightning child : lightning.children) {
            matrixStack.method_22903();
            renderLightning(matrixStack, vertexConsumerProvider, child, opacity);
            matrixStack.method_22909();

        }
        matrixStack.method_22909();

    }

    /**
     * Nothing is drawn when start or end is null. Every layer writes into the one buffer obtained
     * from class_1921.method_23593().
     */
    public void drawLightningLine(class_4587 poseStack, class_4597 bufferSource, class_243 start, class_243 end, class_243 color, float scale, float alphaStart, float alphaEnd, float lineWidth, float innerLineWidth) {

        if(start != null && end != null) {
            class_4588 vertexConsumer = bufferSource.getBuffer(net.minecraft.class_1921.method_23593());
            // The colour vector's x, y and z components are read as red, green and blue.
            float[] rgb = new float[]{(float) color.field_1352, (float) color.field_1351, (float) color.field_1350};

            // After faceVec turns local +Z toward end, each box spans z = 0 to this length, so the
            // beam reaches exactly from start to end.
            double length = start.method_1022(end);
            int layers = 30;
            poseStack.method_22903();
            poseStack.method_22904(start.field_1352, start.field_1351, start.field_1350);

            // faceVec must come after the move to start, so that the aiming rotation pivots on the
            // beam's base.
            faceVec(poseStack, start, end);

            // There are 31 passes (layer 0 to 30). Passes 0 to 29 are glow shells and pass 30 is
            // the core.
            for (int layer = 0; layer <= layers; ++layer) {
                poseStack.method_22903();

                // The glow grows quadratically with layer, and the core drops that term. For
                // example, with lineWidth 3, innerLineWidth 1 and scale 1, layer 0 gives size 0.6,
                // layer 29 gives 0.6 + 3*841*0.125/30 = 11.1125, and the core gives 0.6.
                double size = (innerLineWidth * 0.6 + (layer < layers ? lineWidth * layer * layer * (0.125 / layers) : 0)) * scale;
                // Width is the box's half-extent in x and y. For sizes 0.6 and 11.1125 it is
                // 0.0125 and about 0.2315.
                double width = size / 48;
                float opacityStart;
                float opacityEnd;

                // Outer layers form a faint coloured glow; the last layer is the white core.
                if (layer < layers) {
                    // This sets the GL depth-mask flag off for the glow passes and back on for the
                    // core pass, so it is left on after the loop.
                    GL11.glDepthMask(false);
                    // Each shell gets half the alpha spread over 30 layers. With the values
                    // renderLightning passes, the base alpha is opacity/60 and the tip alpha is
                    // 0.25*0.5/30, about 0.0042.
                    opacityStart = alphaStart * 0.5F / layers;
                    opacityEnd = alphaEnd * 0.5F / layers;
                } else {
                    GL11.glDepthMask(true);
                    // The core is 0.2 less opaque than the requested alpha, clamped at 0. A tip
                    // alpha of 0.25 becomes 0.05, and any opacity of 0.2 or less makes the core
                    // base invisible.
                    opacityStart = Math.max(alphaStart - 0.2F, 0);
                    opacityEnd = Math.max(alphaEnd - 0.2F, 0);
                    // Replacing rgb only affects the last pass, because the core is the final
                    // iteration.
                    rgb = new float[]{1, 1, 1};
                }

                Matrix4f matrix = poseStack.method_23760().method_23761();
                // There are 24 vertices, four per face, for the six faces of a box: +Y, -Y, -X and
                // +X sides, then the z = length and z = 0 caps. Vertices at z = length take
                // opacityEnd and those at z = 0 take opacityStart, so alpha fades along the beam.
                vertexConsumer.method_22918(matrix, (float) width, (float) width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) -width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) -width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) -width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) -width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) -width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) -width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) -width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) -width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) -width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) -width, (float) length).method_22915(rgb[0], rgb[1], rgb[2], opacityEnd).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) width, (float) -width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();
                vertexConsumer.method_22918(matrix, (float) -width, (float) -width, 0).method_22915(rgb[0], rgb[1], rgb[2], opacityStart).method_1344();

                poseStack.method_22909();
            }

            poseStack.method_22909();
        }

    }

    /**
     * Rotates the pose according to the direction from src to dst. The yaw and pitch are computed
     * in degrees from atan2 and turned into radians for the rotation.
     */
    public void faceVec(class_4587 poseStack, class_243 src, class_243 dst) {
        double x = dst.field_1352 - src.field_1352;
        double y = dst.field_1351 - src.field_1351;
        double z = dst.field_1350 - src.field_1350;
        double horizontal = Math.sqrt(x * x + z * z);

        // For a straight-up beam (dx = dz = 0, dy > 0), atan2(0, 0) is 0, so yaw is -90 and pitch
        // is -90. Turning 90 degrees about Y and then -90 degrees about X maps local +Z onto +Y,
        // which is the direction renderLightning draws.
        float yaw = (float) (Math.atan2(z, x) * 180 / Math.PI) - 90;
        float pitch = (float) -(Math.atan2(y, horizontal) * 180 / Math.PI);

        poseStack.method_22907(class_7833.field_40716.rotation((float) Math.toRadians(-yaw)));
        poseStack.method_22907(class_7833.field_40714.rotation((float) Math.toRadians(pitch)));
    }
}
