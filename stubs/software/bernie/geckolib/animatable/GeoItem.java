// Stand-in for GeckoLib 4's GeoItem, written from this project's calls.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public interface GeoItem extends SingletonGeoAnimatable {
    String ID_NBT_KEY = "GeckoLibID";
    AtomicLong NEXT_ID = new AtomicLong();

    static Supplier<Object> makeRenderer(GeoItem item) {
        return new Supplier<>() {
            private Object provider;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    made = true;
                    item.createRenderer(created -> provider = created);
                }
                return provider;
            }
        };
    }

    static long getId(class_1799 stack) {
        class_2487 nbt = stack == null ? null : stack.method_7969();
        return nbt != null && nbt.method_10545(ID_NBT_KEY) ? nbt.method_10537(ID_NBT_KEY) : Long.MAX_VALUE;
    }

    static long getOrAssignId(class_1799 stack, class_3218 level) {
        class_2487 nbt = stack.method_7948();
        if (nbt.method_10545(ID_NBT_KEY)) return nbt.method_10537(ID_NBT_KEY);
        long id = NEXT_ID.getAndIncrement();
        nbt.method_10544(ID_NBT_KEY, id);
        return id;
    }

    default boolean isPerspectiveAware() {
        return false;
    }
}
