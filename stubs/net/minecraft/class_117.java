// Stand-in for the host game's LootFunction (intermediary class_117), written from this project's calls.
package net.minecraft;

public interface class_117 {
    interface class_118 {
    }
}
