// Stand-in for the host game's NbtInt (intermediary class_2497), written from this project's calls.
package net.minecraft;

public class class_2497 extends class_2514 {
    private class_2497(int value) {
        super(value);
    }

    public static class_2497 method_23247(int value) {
        return new class_2497(value);
    }

    @Override
    public byte method_10711() {
        return 3;
    }
}
