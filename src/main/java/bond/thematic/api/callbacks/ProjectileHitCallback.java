/*
 * Declares a Fabric event that asks listeners about an entity and reports true once any does.
 */
package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;

public interface ProjectileHitCallback {
    Event<ProjectileHitCallback> EVENT = EventFactory.createArrayBacked(ProjectileHitCallback.class,
            (listeners) -> (entity) -> {
                for (ProjectileHitCallback listener : listeners) {
                    // Short-circuits: listeners after the first true are not called.
                    if (listener.interact(entity))
                        return true;
                }

                // False when every listener said false or none is registered.
                return false;
            });

    boolean interact(class_1297 entity);
}
