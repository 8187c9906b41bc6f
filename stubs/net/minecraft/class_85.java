// Stand-in for the host game's LeafEntry (intermediary class_85), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected final List<class_117.class_118> functions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T method_438(class_117.class_118 function) {
            functions.add(function);
            return (T) this;
        }
    }
}
