// Stand-in for the host game's LootPoolEntry (intermediary class_79), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_79 {
    public abstract static class class_80<T extends class_80<T>> {
        protected final List<class_5341.class_210> conditions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T method_421(class_5341.class_210 condition) {
            conditions.add(condition);
            return (T) this;
        }
    }
}
