// Stand-in for the host game's CampfireBlock (intermediary class_3922), written from this project's calls.
package net.minecraft;

public class class_3922 extends class_2248 {
    public static final class_2746 field_17352 = class_2741.field_12548;

    public class_3922(class_4970.class_2251 settings) {
        super(settings);
    }

    public static boolean method_30035(class_2680 state) {
        return state.method_26204() instanceof class_3922 && !state.method_11654(field_17352);
    }
}
