/*
 * Declares a Fabric event that passes the armor, its stack, the player and a class_1268 hand to
 * listeners and reports whether any answered true.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface SwingHandCallback {
    Event<SwingHandCallback> EVENT = EventFactory.createArrayBacked(SwingHandCallback.class,
            (listeners) -> (armor, itemStack, player, hand) -> {
                for (SwingHandCallback listener : listeners) {
                    // Stops at the first true, so later listeners are skipped.
                    if (listener.interact(armor, itemStack, player, hand))
                        return true;
                }

                // False when all listeners say false or none is registered.
                return false;
            });

    boolean interact(ThematicArmor armor, class_1799 itemStack, class_1657 player, class_1268 hand);
}
