// Stand-in for the host game's TypeFilter (intermediary class_5575), written from this project's calls.
package net.minecraft;

public interface class_5575<B, T extends B> {
    static <B, T extends B> class_5575<B, T> method_31795(Class<T> type) {
        return new class_5575<>() {
            public T method_31796(B obj) {
                return type.isInstance(obj) ? type.cast(obj) : null;
            }

            public Class<? extends B> method_31794() {
                return type;
            }
        };
    }

    T method_31796(B obj);

    Class<? extends B> method_31794();
}
