// Stand-in for the host game's ItemEntity (intermediary class_1542), written from this project's calls.
package net.minecraft;

import java.util.UUID;

/**
 * An item entity that removes itself when its stack is empty or once its age reaches 6000 ticks;
 * unlike the game it never merges with nearby item stacks.
 */
public class class_1542 extends class_1297 implements class_8046 {
    private class_1799 stack = class_1799.field_8037;
    private int itemAge;
    private UUID owner;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        this.method_5814(x, y, z);
        this.method_6979(stack);
    }

    @Override
    public void method_5773() {
        if (this.method_6983().method_7960()) {
            this.method_31472();
            return;
        }
        super.method_5773();
        if (++itemAge >= 6000) this.method_31472();
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public void method_48349(UUID owner) {
        this.owner = owner;
    }

    @Override
    public class_1297 method_24921() {
        return owner == null || this.method_37908() == null ? null : this.method_37908().method_18470(owner);
    }
}
