// Stand-in for GeckoLib 4's SingletonGeoAnimatable, written from this project's calls.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.GeckoLibUtil;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        GeckoLibUtil.registerSyncedAnimatable(animatable);
    }

    default void createRenderer(Consumer<Object> consumer) {
    }

    default Supplier<Object> getRenderProvider() {
        return () -> null;
    }
}
