// Stand-in for Fabric API's ServerLivingEntityEvents (fired by the living entity stand-in when it is damaged and before it dies), written from this project's calls.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

/**
 * Only the two allow-events exist here, while Fabric's class also has AFTER_DEATH; either invoker
 * stops at the first listener that returns false.
 */
public final class ServerLivingEntityEvents {
    public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class, listeners -> (entity, source, amount) -> {
        for (AllowDeath listener : listeners) if (!listener.allowDeath(entity, source, amount)) return false;
        return true;
    });

    public static final Event<AllowDamage> ALLOW_DAMAGE = EventFactory.createArrayBacked(AllowDamage.class, listeners -> (entity, source, amount) -> {
        for (AllowDamage listener : listeners) if (!listener.allowDamage(entity, source, amount)) return false;
        return true;
    });

    private ServerLivingEntityEvents() {
    }

    @FunctionalInterface
    public interface AllowDamage {
        boolean allowDamage(class_1309 entity, class_1282 source, float amount);
    }

    @FunctionalInterface
    public interface AllowDeath {
        boolean allowDeath(class_1309 entity, class_1282 damageSource, float damageAmount);
    }
}
