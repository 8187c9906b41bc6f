// Stand-in for the host game's IntProperty (intermediary class_2758), written from this project's calls.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    protected class_2758(String name, int min) {
        super(name, min);
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min);
    }
}
