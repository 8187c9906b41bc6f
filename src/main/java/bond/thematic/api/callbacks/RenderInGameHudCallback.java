/*
 * Declares a client-only Fabric event that forwards HUD drawing context, the armor, its stack, the
 * client player, matrix stack, tick delta, scaled screen size and the item and text renderers to
 * every listener.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_918;

/**
 * Limits this interface to the client environment, matching the client-side types in its
 * signature.
 */
@Environment(EnvType.CLIENT)
public interface RenderInGameHudCallback {
    Event<RenderInGameHudCallback> EVENT = EventFactory.createArrayBacked(RenderInGameHudCallback.class,
            (listeners) -> (graphics, armor, itemStack, player, matrixStack, tickDelta, width, height, itemRenderer, textRenderer) -> {
                for (RenderInGameHudCallback listener : listeners) {
                    // Arguments pass through unchanged, with the lambda's width and height landing
                    // in scaledWidth and scaledHeight.
                    listener.interact(graphics, armor, itemStack, player, matrixStack, tickDelta, width, height, itemRenderer, textRenderer);
                }
            });

    void interact(class_332 graphics, ThematicArmor armor, class_1799 itemStack, class_746 player, class_4587 matrixStack,
                  float tickDelta, int scaledWidth, int scaledHeight, class_918 itemRenderer, class_327 textRenderer);
}
