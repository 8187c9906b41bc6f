// Stand-in for the host game's Slot (intermediary class_1735), written from this project's calls.
package net.minecraft;

public class class_1735 {
    private final int index;
    public final class_1263 field_7871;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public void method_7673(class_1799 stack) {
        field_7871.method_5447(index, stack);
        field_7871.method_5431();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    /**
     * Empty here; the game marks the slot's inventory dirty.
     */
    public void method_7667(class_1657 player, class_1799 stack) {
    }
}
