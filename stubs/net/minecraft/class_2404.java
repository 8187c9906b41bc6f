// Stand-in for the host game's FluidBlock (intermediary class_2404), written from this project's calls.
package net.minecraft;

public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2741.field_12538;

    public class_2404(class_4970.class_2251 settings) {
        super(settings);
    }
}
