// Stand-in for the host game's Direction (intermediary class_2350), written from this project's calls.
package net.minecraft;

/**
 * Six directions with offsets and a horizontal index; the angle is index times 90, so 100 degrees
 * rounds to index 1, the x -1 direction, and vertical directions give 270.
 */
public enum class_2350 {
    field_11033(0, -1, 0, -1), field_11036(0, 1, 0, -1), field_11043(0, 0, -1, 2), field_11035(0, 0, 1, 0), field_11039(-1, 0, 0, 1), field_11034(1, 0, 0, 3);

    private final int dx, dy, dz, horizontal;

    class_2350(int dx, int dy, int dz, int horizontal) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.horizontal = horizontal;
    }

    public int method_10148() {
        return dx;
    }

    public int method_10164() {
        return dy;
    }

    public int method_10165() {
        return dz;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public float method_10144() {
        return (horizontal & 3) * 90;
    }

    public static class_2350 method_10150(double rotation) {
        int index = (int) Math.floor(rotation / 90.0 + 0.5) & 3;
        for (class_2350 d : values()) if (d.horizontal == index) return d;
        return field_11043;
    }

    public static class_2350 method_10147(float x, float y, float z) {
        class_2350 best = field_11043;
        float max = Float.MIN_VALUE;
        for (class_2350 d : values()) {
            float dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > max) {
                max = dot;
                best = d;
            }
        }
        return best;
    }
}
