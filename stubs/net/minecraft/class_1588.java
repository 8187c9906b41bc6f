// Stand-in for the host game's HostileEntity (intermediary class_1588), written from this project's calls.
package net.minecraft;

public abstract class class_1588 extends class_1308 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }
}
