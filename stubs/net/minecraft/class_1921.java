// Stand-in for the host game's RenderLayer (intermediary class_1921), written from this project's calls.
package net.minecraft;

import java.util.Objects;

public class class_1921 {
    private final String name;
    private final class_2960 texture;

    public class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23592(class_2960 texture, boolean translucent) {
        return new class_1921(translucent ? "beacon_beam_translucent" : "beacon_beam", texture);
    }

    public static class_1921 method_23593() {
        return new class_1921("lightning", null);
    }

    /**
     * The x and y offsets are ignored here; the game's layer scrolls the texture by them.
     */
    public static class_1921 method_23018(class_2960 texture, float x, float y) {
        return new class_1921("energy_swirl", texture);
    }

    public static class_1921 method_34571() {
        return new class_1921("end_gateway", null);
    }

    public String getName() {
        return name;
    }

    public class_2960 getTexture() {
        return texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 other && name.equals(other.name) && Objects.equals(texture, other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return name + (texture == null ? "" : "[" + texture + "]");
    }
}
