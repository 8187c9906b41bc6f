// Stand-in for the host game's LootCondition (intermediary class_5341), written from this project's calls.
package net.minecraft;

public interface class_5341 {
    interface class_210 {
    }
}
