/*
 * Client-only Fabric event for drawing extra armor content; its invoker passes the renderer,
 * entity, stack, matrix stack, vertex consumer, light, overlay and RGBA colour unchanged to each
 * listener in turn.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

@Environment(EnvType.CLIENT)
public interface ThematicRenderCallback {
    Event<ThematicRenderCallback> RENDER_CALLBACK_EVENT = EventFactory.createArrayBacked(ThematicRenderCallback.class,
            (listeners) -> (renderer, entity, stack, pose, buffer, packedLight, packedOverlay, red, green, blue, alpha) -> {
                for (ThematicRenderCallback listener : listeners) {
                    listener.render(renderer, entity, stack, pose, buffer, packedLight, packedOverlay, red, green, blue, alpha);
                }
            });

    /**
     * Listeners receive the same pose and buffer in sequence, so one that pushes the matrix stack
     * should pop it before returning.
     */
    void render(ThematicArmorRenderer renderer, class_1297 entity, class_1799 stack, class_4587 pose, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
