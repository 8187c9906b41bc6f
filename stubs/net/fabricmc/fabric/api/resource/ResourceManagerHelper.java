// Stand-in for Fabric API's ResourceManagerHelper (keeps reload listeners per resource type and reloads them), written from this project's calls.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4013;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public interface ResourceManagerHelper {
    static ResourceManagerHelper get(class_3264 type) {
        return Impl.HELPERS.computeIfAbsent(type, t -> new Impl());
    }

    void registerReloadListener(IdentifiableResourceReloadListener listener);

    final class Impl implements ResourceManagerHelper {
        private static final Map<class_3264, Impl> HELPERS = new EnumMap<>(class_3264.class);
        private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

        private Impl() {
        }

        @Override
        public void registerReloadListener(IdentifiableResourceReloadListener listener) {
            for (IdentifiableResourceReloadListener present : listeners) {
                if (present.getFabricId().equals(listener.getFabricId())) {
                    throw new IllegalStateException("Tried to register resource reload listener " + listener.getFabricId() + " twice!");
                }
            }
            listeners.add(listener);
        }

        public List<IdentifiableResourceReloadListener> getListeners() {
            return Collections.unmodifiableList(listeners);
        }

        public void reload(class_3300 manager) {
            // Runs only listeners that implement class_4013, in registration order, with
            // getFabricDependencies ignored; Fabric orders listeners by their dependencies and
            // runs every one in the game's reload.
            for (IdentifiableResourceReloadListener listener : listeners) {
                if (listener instanceof class_4013 synchronous) {
                    synchronous.method_14491(manager);
                }
            }
        }

        public static void reload(class_3264 type, class_3300 manager) {
            Impl helper = HELPERS.get(type);
            if (helper != null) {
                helper.reload(manager);
            }
        }
    }
}
