/*
 * Declares two Fabric events with the same combiner, passing a living entity, a status effect
 * instance and another entity to listeners and returning true if any of them does.
 */
package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public interface StatusEffectAppliedCallback {
    Event<StatusEffectAppliedCallback> APPLIED_BEFORE = EventFactory.createArrayBacked(StatusEffectAppliedCallback.class,
            (listeners) -> (living, effect, entity) -> {
                // Starts false, so with no listeners nothing is cancelled.
                boolean cancelled = false;
                for (StatusEffectAppliedCallback listener : listeners) {
                    // Every listener runs; any true cancels.
                    cancelled |= listener.interact(living, effect, entity);
                }
                // For example, answers false, true, false give true, with all three listeners
                // called.
                return cancelled;
            });

    /**
     * Separate listener list from APPLIED_BEFORE; registering on one does not register on the
     * other.
     */
    Event<StatusEffectAppliedCallback> APPLIED_AFTER = EventFactory.createArrayBacked(StatusEffectAppliedCallback.class,
            (listeners) -> (living, effect, entity) -> {
                boolean cancelled = false;
                for (StatusEffectAppliedCallback listener : listeners) {
                    // Same rule as APPLIED_BEFORE.
                    cancelled |= listener.interact(living, effect, entity);
                }
                return cancelled;
            });

    boolean interact(class_1309 living, class_1293 effect, class_1297 entity);
}
