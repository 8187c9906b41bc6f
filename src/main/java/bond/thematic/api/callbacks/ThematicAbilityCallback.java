/*
 * Two Fabric events share one listener shape of a living entity and an ability, one for switching
 * an ability on and one for switching it off. Each array-backed invoker passes the pair to every
 * listener in order, and a listener registered on one event never hears the other.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;

public interface ThematicAbilityCallback {
    Event<ThematicAbilityCallback> ABILITY_TOGGLE_ON_EVENT = EventFactory.createArrayBacked(ThematicAbilityCallback.class,
            (listeners) -> (entity, ability) -> {
                for (ThematicAbilityCallback listener : listeners) {
                    listener.interact(entity, ability);
                }
            });

    /**
     * Separate event instance from the one above, so listeners for switching off are registered
     * here.
     */
    Event<ThematicAbilityCallback> ABILITY_TOGGLE_OFF_EVENT = EventFactory.createArrayBacked(ThematicAbilityCallback.class,
            (listeners) -> (entity, ability) -> {
                for (ThematicAbilityCallback listener : listeners) {
                    listener.interact(entity, ability);
                }
            });

    void interact(class_1309 entity, ThematicAbility ability);
}
