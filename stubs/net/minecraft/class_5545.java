// Stand-in for the host game's CandleCakeBlock (intermediary class_5545), written from this project's calls.
package net.minecraft;

public class class_5545 extends class_2248 {
    public class_5545(class_4970.class_2251 settings) {
        super(settings);
    }

    public static boolean method_31635(class_2680 state) {
        return state.method_26204() instanceof class_5545 && !state.method_11654(class_2741.field_12548);
    }
}
