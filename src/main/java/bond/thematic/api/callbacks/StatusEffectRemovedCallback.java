/*
 * Declares two Fabric notification events that pass a living entity and a class_1291 effect to
 * every listener; neither returns a value, so listeners cannot veto anything through them.
 */
package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1291;
import net.minecraft.class_1309;

public interface StatusEffectRemovedCallback {
    Event<StatusEffectRemovedCallback> REMOVED_BEFORE = EventFactory.createArrayBacked(StatusEffectRemovedCallback.class,
            (listeners) -> (living, effect) -> {
                for (StatusEffectRemovedCallback listener : listeners) {
                    listener.interact(living, effect);
                }
            });

    /**
     * Same combiner as REMOVED_BEFORE but its own listener list.
     */
    Event<StatusEffectRemovedCallback> REMOVED_AFTER = EventFactory.createArrayBacked(StatusEffectRemovedCallback.class,
            (listeners) -> (living, effect) -> {
                for (StatusEffectRemovedCallback listener : listeners) {
                    listener.interact(living, effect);
                }
            });

    /**
     * Takes the effect type class_1291, unlike the class_1293 instance in
     * StatusEffectAppliedCallback.
     */
    void interact(class_1309 living, class_1291 effect);
}
