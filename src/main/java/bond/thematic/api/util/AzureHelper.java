/*
 * Writes a GeckoLib bone tree's cube geometry straight into one vertex buffer, depth first. Each
 * call runs method_22903 on the pose stack, adds the bone's pivot offset and rotations, and emits
 * its own quads. It then recurses into each child with the stack still set that way, and runs
 * method_22909 only after every child returns. So a parent's transform reaches its whole subtree
 * but none of its siblings. Colour, light and overlay are fixed for the call and passed down the
 * tree unchanged.
 */
package bond.thematic.api.util;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.cache.object.GeoQuad;
import software.bernie.geckolib.cache.object.GeoVertex;

/**
 * Draws a baked bone and its children into a buffer outside a GeoRenderer.
 */
public class AzureHelper {

    public static void renderRecursively(class_4587 poseStack, SingletonGeoAnimatable animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // A null or hidden bone returns before touching the pose stack, which also skips all of
        // its children.
        if (bone == null || bone.isHidden()) return;
        poseStack.method_22903();
        // Pivot coordinates are divided by 16F here and applied again, negated, after the
        // rotations, so the rotations turn about the pivot.
        poseStack.method_46416(bone.getPivotX() / 16F, bone.getPivotY() / 16F, bone.getPivotZ() / 16F);
        // Rotations apply Z, then Y, then X; a zero angle adds no rotation.
        if (bone.getRotZ() != 0) poseStack.method_22907(class_7833.field_40718.rotation(bone.getRotZ()));
        if (bone.getRotY() != 0) poseStack.method_22907(class_7833.field_40716.rotation(bone.getRotY()));
        if (bone.getRotX() != 0) poseStack.method_22907(class_7833.field_40714.rotation(bone.getRotX()));
        poseStack.method_46416(-bone.getPivotX() / 16F, -bone.getPivotY() / 16F, -bone.getPivotZ() / 16F);

        // Both matrices are read once, after this bone's transform, and shared by every vertex of
        // every cube in the bone.
        Matrix4f pose = poseStack.method_23760().method_23761();
        Matrix3f normal = poseStack.method_23760().method_23762();
        for (GeoCube cube : bone.getCubes()) {
            for (GeoQuad quad : cube.quads()) {
                if (quad == null) continue;
                Vector3f n = quad.normal();
                for (GeoVertex vertex : quad.vertices()) {
                    Vector3f p = vertex.position();
                    buffer.method_22918(pose, p.x, p.y, p.z).method_22915(red, green, blue, alpha).method_22913(vertex.texU(), vertex.texV())
                            .method_22922(packedOverlay).method_22916(packedLight).method_23763(normal, n.x, n.y, n.z).method_1344();
                }
            }
        }
        for (GeoBone child : bone.getChildBones()) {
            renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.method_22909();
    }
}
