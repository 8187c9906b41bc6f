// Stand-in for the host game's EnderChestInventory (intermediary class_1730), written from this project's calls.
package net.minecraft;

public class class_1730 extends class_1277 {
    public class_1730() {
        super(27);
    }
}
