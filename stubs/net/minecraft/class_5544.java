// Stand-in for the host game's CandleBlock (intermediary class_5544), written from this project's calls.
package net.minecraft;

public class class_5544 extends class_2248 {
    public class_5544(class_4970.class_2251 settings) {
        super(settings);
    }

    public static boolean method_31630(class_2680 state) {
        return state.method_26204() instanceof class_5544 && !state.method_11654(class_2741.field_12548);
    }
}
