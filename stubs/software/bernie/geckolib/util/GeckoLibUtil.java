// Stand-in for GeckoLib 4's GeckoLibUtil, written from this project's calls.
package software.bernie.geckolib.util;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public final class GeckoLibUtil {
    private static final Set<GeoAnimatable> SYNCED_ANIMATABLES = ConcurrentHashMap.newKeySet();

    private GeckoLibUtil() {
    }

    /**
     * This stub gives every animatable a map of managers keyed by id, unlike GeckoLib, which gives
     * entities and block entities their own instance cache.
     */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable) {
            private final Map<Long, AnimatableManager<?>> managers = new ConcurrentHashMap<>();

            @Override
            @SuppressWarnings("unchecked")
            public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
                return (AnimatableManager<T>) managers.computeIfAbsent(uniqueId, id -> new AnimatableManager<>(this.animatable));
            }
        };
    }

    /**
     * This stub only records the animatable in a set, while GeckoLib registers it with its network
     * code for syncing animations.
     */
    public static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED_ANIMATABLES.add(animatable);
    }

    public static boolean isSyncedAnimatable(GeoAnimatable animatable) {
        return SYNCED_ANIMATABLES.contains(animatable);
    }
}
