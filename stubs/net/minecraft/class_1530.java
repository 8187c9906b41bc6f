// Stand-in for the host game's AbstractDecorationEntity (intermediary class_1530), written from this project's calls.
package net.minecraft;

public abstract class class_1530 extends class_1297 {
    protected class_1530(class_1299<? extends class_1530> type, class_1937 world) {
        super(type, world);
    }
}
