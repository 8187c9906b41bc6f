// Stand-in for the host game's Team (intermediary class_268), written from this project's calls.
package net.minecraft;

public class class_268 extends class_270 {
    private final class_269 scoreboard;
    private final String name;
    private boolean friendlyFire = true;

    public class_268(class_269 scoreboard, String name) {
        this.scoreboard = scoreboard;
        this.name = name;
    }

    @Override
    public String method_1197() {
        return name;
    }

    @Override
    public boolean method_1205() {
        return friendlyFire;
    }

    public void method_1135(boolean friendlyFire) {
        this.friendlyFire = friendlyFire;
    }
}
