// Stand-in for the host game's Recipe (intermediary class_1860), written from this project's calls.
package net.minecraft;

public interface class_1860<C extends class_1263> {
    boolean method_8115(C inventory, class_1937 world);

    class_1799 method_8110(class_5455 registryManager);

    class_2960 method_8114();

    class_3956<?> method_17716();

    default class_1799 method_8116(C inventory, class_5455 registryManager) {
        return method_8110(registryManager).method_7972();
    }
}
