// Stand-in for the host game's HorseEntity (intermediary class_1498), written from this project's calls.
package net.minecraft;

public class class_1498 extends class_1308 {
    private boolean tame, saddled;

    public class_1498(class_1299<? extends class_1498> type, class_1937 world) {
        super(type, world);
    }

    public void method_6766(boolean tame) {
        this.tame = tame;
    }

    public void method_6576(class_3419 sound) {
        this.saddled = true;
    }
}
