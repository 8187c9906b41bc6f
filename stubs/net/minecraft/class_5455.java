// Stand-in for the host game's DynamicRegistryManager (intermediary class_5455), written from this project's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_5455 {
    class_5455 field_26733 = new class_5455() {
        private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378<>((class_5321<class_2378<Object>>) k, null));
        }
    };

    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);
}
