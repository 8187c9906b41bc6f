/*
 * Draws a single textured quad of the given width and length hanging down from a point on the
 * wearer, rotated back by an angle that grows with horizontal speed. render moves and rotates the
 * supplied pose stack and then emits four vertices through vertex(); it does not push or pop, so
 * the caller's stack stays changed afterwards.
 */
package bond.thematic.api.registries.data.cape;

import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * A textured sheet hung from the shoulders (a cape, or a wider glider) that swings back as the
 * wearer moves.
 */
public class Cape {
    private final class_2960 texture;
    private final float width;
    private final float length;

    public Cape(class_2960 texture, float width, float length) {
        this.texture = texture;
        this.width = width;
        this.length = length;
    }

    public void render(class_4587 poseStack, class_4597 bufferSource, class_1309 entity, ThematicArmorRenderer renderer, float partialTick, int packedLight) {
        class_243 velocity = entity.method_18798();
        // Only x and z count, so falling or jumping alone does not change the swing.
        double speed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
        // Degrees are 6 plus speed times 150, with at most 80 added: speed 0.2 gives 6 + 30 = 36,
        // and any speed from about 0.53 up gives the full 86.
        float swing = (float) Math.toRadians(6.0 + Math.min(speed * 150.0, 80.0));
        poseStack.method_46416(0.0F, 1.5F, 0.16F);
        poseStack.method_22907(class_7833.field_40714.rotation(swing));
        class_4588 buffer = bufferSource.getBuffer(class_1921.method_23592(texture, true));
        Matrix4f pose = poseStack.method_23760().method_23761();
        Matrix3f normal = poseStack.method_23760().method_23762();
        // The quad spans x from -width/2 to width/2 and y from 0 down to -length, with u and v
        // running from 0 to 1 across it.
        float w = width / 2;
        vertex(buffer, pose, normal, -w, 0, 0, 0, packedLight);
        vertex(buffer, pose, normal, w, 0, 1, 0, packedLight);
        vertex(buffer, pose, normal, w, -length, 1, 1, packedLight);
        vertex(buffer, pose, normal, -w, -length, 0, 1, packedLight);
    }

    private static void vertex(class_4588 buffer, Matrix4f pose, Matrix3f normal, float x, float y, float u, float v, int light) {
        buffer.method_22918(pose, x, y, 0).method_1336(255, 255, 255, 255).method_22913(u, v)
                .method_22922(class_4608.field_21444).method_22916(light).method_23763(normal, 0, 0, 1).method_1344();
    }
}
