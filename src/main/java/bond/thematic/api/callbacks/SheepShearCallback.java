/*
 * Declares a Fabric event asking listeners, given the armor, a player and a sheep, for a
 * class_1269; the first answer other than class_1269.field_5811 wins.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;

public interface SheepShearCallback {
    Event<SheepShearCallback> EVENT = EventFactory.createArrayBacked(SheepShearCallback.class,
            (listeners) -> (armor, player, sheep) -> {
                for (SheepShearCallback listener : listeners) {
                    class_1269 result = listener.interact(armor, player, sheep);

                    // Any other value ends the loop, so later listeners are not called.
                    if (result != class_1269.field_5811) {
                        return result;
                    }
                }

                // Returned as well when no listener is registered.
                return class_1269.field_5811;
            });

    class_1269 interact(ThematicArmor armor, class_1657 player, class_1472 sheep);
}
