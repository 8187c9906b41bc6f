// Stand-in for the host game's SpriteProvider (intermediary class_4002), written from this project's calls.
package net.minecraft;

public interface class_4002 {
}
