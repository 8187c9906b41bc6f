// Stand-in for the host game's SheepEntity (intermediary class_1472), written from this project's calls.
package net.minecraft;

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
}
