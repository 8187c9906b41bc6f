// Stand-in for the host game's Property (intermediary class_2769), written from this project's calls.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final T defaultValue;

    protected class_2769(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    T method_11657() {
        return defaultValue;
    }

    public String toString() {
        return name;
    }
}
