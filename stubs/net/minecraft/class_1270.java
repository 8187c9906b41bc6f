// Stand-in for the host game's ScreenHandlerFactory (intermediary class_1270), written from this project's calls.
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
