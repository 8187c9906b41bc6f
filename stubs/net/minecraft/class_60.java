// Stand-in for the host game's LootManager (intermediary class_60), written from this project's calls.
package net.minecraft;

public class class_60 {
}
