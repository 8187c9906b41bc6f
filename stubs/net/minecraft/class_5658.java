// Stand-in for the host game's LootNumberProvider (intermediary class_5658), written from this project's calls.
package net.minecraft;

public interface class_5658 {
}
