// Stand-in for the host game's TameableEntity (intermediary class_1321), written from this project's calls.
package net.minecraft;

public abstract class class_1321 extends class_1308 {
    private class_1657 owner;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return owner != null;
    }

    public void method_6170(class_1657 player) {
        owner = player;
    }

    public boolean method_6171(class_1309 entity) {
        return entity == owner;
    }
}
