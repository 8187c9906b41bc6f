// Stand-in for the host game's NbtByte (intermediary class_2481), written from this project's calls.
package net.minecraft;

public class class_2481 extends class_2514 {
    private static final class_2481[] VALUES = new class_2481[256];
    public static final class_2481 field_21026 = method_23233((byte) 0);
    public static final class_2481 field_21027 = method_23233((byte) 1);

    private class_2481(byte value) {
        super(value);
    }

    public static class_2481 method_23233(byte value) {
        if (VALUES[value + 128] == null) VALUES[value + 128] = new class_2481(value);
        return VALUES[value + 128];
    }

    public static class_2481 method_23234(boolean value) {
        return value ? field_21027 : field_21026;
    }

    @Override
    public byte method_10711() {
        return 1;
    }

    @Override
    public String toString() {
        return value + "b";
    }
}
