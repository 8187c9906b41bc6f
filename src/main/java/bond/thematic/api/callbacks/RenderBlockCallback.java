/*
 * Declares two Fabric events carrying the armor, its stack, the player, a block state, position,
 * world, matrix stack, vertex consumer, an active flag and a random source, differing only in how
 * listener answers combine: PRE stops at the first true, POST calls every listener and ORs the
 * answers. Both return false when no listener is registered.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_742;

public interface RenderBlockCallback {
    Event<RenderBlockCallback> PRE = EventFactory.createArrayBacked(RenderBlockCallback.class,
            (listeners) -> (armor, itemStack, player, state, pos, world, matrixStack, vertexConsumer, active, rand) -> {
                // The first listener returning true skips the block; later listeners are not called.
                for (RenderBlockCallback listener : listeners) {
                    if (listener.interact(armor, itemStack, player, state, pos, world, matrixStack, vertexConsumer, active, rand))
                        return true;
                }

                return false;
            });

    Event<RenderBlockCallback> POST = EventFactory.createArrayBacked(RenderBlockCallback.class,
            (listeners) -> (armor, itemStack, player, state, pos, world, matrixStack, vertexConsumer, active, rand) -> {
                // Every listener runs; any true gives true.
                boolean result = false;
                for (RenderBlockCallback listener : listeners) {
                    // The non-short-circuit |= is what keeps later listeners running after a true;
                    // swapping in || would skip them.
                    result |= listener.interact(armor, itemStack, player, state, pos, world, matrixStack, vertexConsumer, active, rand);
                }

                return result;
            });

    /**
     * Both events share this single signature, so one listener type can be registered on either.
     */
    boolean interact(ThematicArmor armor, class_1799 itemStack, class_742 player, class_2680 state, class_2338 pos, class_1920 world,
                  class_4587 matrixStack, class_4588 vertexConsumer, boolean active, class_5819 rand);
}
