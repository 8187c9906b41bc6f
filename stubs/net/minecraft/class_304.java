// Stand-in for the host game's KeyBinding (intermediary class_304), written from this project's calls.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final String category;
    public class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.field_1655 = new class_3675.class_306(code);
    }

    public String method_1431() {
        return translationKey;
    }

    public String method_1423() {
        return category;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /**
     * The game's setPressed only stores the flag, but this stub also counts each new press, which
     * method_1436 later consumes.
     */
    public void method_23481(boolean pressed) {
        if (pressed && !this.pressed) timesPressed++;
        this.pressed = pressed;
    }
}
