/*
 * Declares a Fabric event that hands the worn armor, its item stack, the player, the damage source
 * and the damage amount to listeners; the invoker has no result, so it only notifies.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface PlayerDamageCallback {
    Event<PlayerDamageCallback> EVENT = EventFactory.createArrayBacked(PlayerDamageCallback.class,
            (listeners) -> (armor, itemStack, player, damageSource, damage) -> {
                for (PlayerDamageCallback listener : listeners) {
                    // Each listener is called even if an earlier one acted.
                    listener.interact(armor, itemStack, player, damageSource, damage);
                }
            });

    void interact(ThematicArmor armor, class_1799 itemStack, class_1657 player, class_1282 damageSource, float damage);
}
