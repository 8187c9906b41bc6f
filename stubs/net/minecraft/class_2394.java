// Stand-in for the host game's ParticleEffect (intermediary class_2394), written from this project's calls.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
