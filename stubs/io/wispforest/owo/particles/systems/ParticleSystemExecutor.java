// Stand-in for owo-lib's ParticleSystemExecutor (spawns the particles of one system), written from this project's calls.
package io.wispforest.owo.particles.systems;

import net.minecraft.class_1937;
import net.minecraft.class_243;

@FunctionalInterface
public interface ParticleSystemExecutor<T> {
    void executeParticleSystem(class_1937 world, class_243 pos, T data);
}
