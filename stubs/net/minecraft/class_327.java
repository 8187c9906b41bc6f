// Stand-in for the host game's TextRenderer (intermediary class_327), written from this project's calls.
package net.minecraft;

public class class_327 {

    public int method_1727(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}
