// Stand-in for the host game's OverlayTexture (intermediary class_4608), written from this project's calls.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
