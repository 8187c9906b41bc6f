/*
 * Declares a Fabric event that passes the armor, its item stack and the player to every listener;
 * the invoker returns nothing, so listeners only observe or act.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface PlayerTickCallback {
    Event<PlayerTickCallback> EVENT = EventFactory.createArrayBacked(PlayerTickCallback.class,
            (listeners) -> (armor, itemStack, player) -> {
                for (PlayerTickCallback listener : listeners) {
                    // No listener can stop the loop for the ones after it.
                    listener.interact(armor, itemStack, player);
                }
            });

    void interact(ThematicArmor armor, class_1799 itemStack, class_1657 player);
}
