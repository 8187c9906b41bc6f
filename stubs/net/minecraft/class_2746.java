// Stand-in for the host game's BooleanProperty (intermediary class_2746), written from this project's calls.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) {
        super(name, false);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
