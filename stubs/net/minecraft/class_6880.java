// Stand-in for the host game's RegistryEntry (intermediary class_6880), written from this project's calls.
package net.minecraft;

import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    default boolean method_40220(class_6862<T> tag) {
        return false;
    }

    default boolean method_40225(class_5321<T> key) {
        return false;
    }

    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
        public boolean method_40225(class_5321<T> key) {
            return this.key.equals(key);
        }

        public boolean method_40220(class_6862<T> tag) {
            return class_8103.MEMBERS.getOrDefault(tag, Set.of()).contains(key);
        }
    }
}
