// Stand-in for the host game's GenericContainerScreenHandler (intermediary class_1707), written from this project's calls.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;

    private class_1707(class_3917<?> type, int syncId, class_1263 inventory) {
        super(type, syncId);
        this.inventory = inventory;
    }

    /**
     * Unlike the game, no chest or player inventory slots are added.
     */
    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(class_3917.field_17326, syncId, inventory);
    }

    public class_1263 method_7629() {
        return inventory;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
