// Stand-in for the host game's AbstractFireBlock (intermediary class_4770), written from this project's calls.
package net.minecraft;

public abstract class class_4770 extends class_2248 {
    protected class_4770(class_4970.class_2251 settings) {
        super(settings);
    }

    public static class_2680 method_24416(class_1937 world, class_2338 pos) {
        return class_2246.field_10036.method_9564();
    }

    public static boolean method_30032(class_1937 world, class_2338 pos, class_2350 direction) {
        return world.method_8320(pos).method_26215() && world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }

    public abstract boolean method_10195(class_2680 state);
}
