// Stand-in for the host game's BatEntity (intermediary class_1420), written from this project's calls.
package net.minecraft;

public class class_1420 extends class_1308 {
    public class_1420(class_1299<? extends class_1420> type, class_1937 world) {
        super(type, world);
    }
}
