/*
 * Fabric event asking listeners whether they handle a living entity's flight; the invoker combines
 * their answers into one boolean.
 */
package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;

public interface FallFlyingCallback {
    Event<FallFlyingCallback> EVENT = EventFactory.createArrayBacked(FallFlyingCallback.class,
            (listeners) -> (entity) -> {
                boolean handled = false;
                for (FallFlyingCallback listener : listeners) {
                    // Every listener runs even after one returns true; the result is true if any
                    // did, and false with no listeners registered.
                    if (listener.interact(entity))
                        handled = true;
                }

                return handled;
            });

    boolean interact(class_1309 entity);
}
