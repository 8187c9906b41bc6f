// Stand-in for the host game's AbstractClientPlayerEntity (intermediary class_742), written from this project's calls.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, String name) {
        super(world, name);
    }

    public class_2960 method_3117() {
        return new class_2960("textures/entity/player/wide/steve.png");
    }
}
