// Stand-in for the host game's AbstractFurnaceBlockEntity (intermediary class_2609), written from this project's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2609 {
    private static final Map<class_1792, Integer> FUEL_TIMES = new HashMap<>();

    public static Map<class_1792, Integer> method_11196() {
        return FUEL_TIMES;
    }

    public static boolean method_11195(class_1799 stack) {
        return FUEL_TIMES.containsKey(stack.method_7909());
    }
}
