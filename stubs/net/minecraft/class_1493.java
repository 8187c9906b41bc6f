// Stand-in for the host game's WolfEntity (intermediary class_1493), written from this project's calls.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }
}
