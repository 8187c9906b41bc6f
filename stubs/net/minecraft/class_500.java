// Stand-in for the host game's MultiplayerScreen (intermediary class_500), written from this project's calls.
package net.minecraft;

public class class_500 extends class_437 {
    private final class_437 parent;

    public class_500(class_437 parent) {
        this.parent = parent;
    }

    public class_437 getParent() {
        return parent;
    }
}
