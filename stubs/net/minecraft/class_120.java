// Stand-in for the host game's ConditionalLootFunction (intermediary class_120), written from this project's calls.
package net.minecraft;

public abstract class class_120 implements class_117 {
    public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
    }
}
