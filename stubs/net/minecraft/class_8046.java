// Stand-in for the host game's Ownable (intermediary class_8046), written from this project's calls.
package net.minecraft;

public interface class_8046 {
    class_1297 method_24921();
}
