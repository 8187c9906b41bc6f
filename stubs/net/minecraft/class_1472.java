// Stand-in for the host game's SheepEntity (intermediary class_1472), written from this project's calls.
package net.minecraft;

/**
 * Shearing here only sets the sheared flag, with no wool dropped and no shear damage, unlike the
 * game.
 */
public class class_1472 extends class_1308 {
    private boolean sheared;

    public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6629() {
        return sheared;
    }

    public void method_6635(boolean sheared) {
        this.sheared = sheared;
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!player.method_5998(hand).method_31574(class_1802.field_8868) || sheared) return class_1269.field_5811;
        this.method_6635(true);
        return class_1269.field_5812;
    }
}
