// Stand-in for the host game's Block (intermediary class_2248), written from this project's calls.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        // The default state here carries no properties, unlike the game's, which holds the block's
        // full set of state properties.
        this.defaultState = new class_2680(this, java.util.Map.of());
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    boolean isSolid(class_2680 state) {
        return field_23155.collidable;
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.method_7867(this);
    }

    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? "?" : id) + "}";
    }
}
