// Stand-in for owo-lib's ParticleSystem: spawning runs the executor on the client side world (at once, through the in-process loopback).
package io.wispforest.owo.particles.systems;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_310;

public final class ParticleSystem<T> {
    private final Class<T> dataClass;
    private final ParticleSystemExecutor<T> executor;

    ParticleSystem(Class<T> dataClass, ParticleSystemExecutor<T> executor) {
        this.dataClass = dataClass;
        this.executor = executor;
    }

    public void spawn(class_1937 world, class_243 pos, T data) {
        class_1937 target = world.field_9236 ? world : class_310.method_1551().field_1687;
        if (target != null) {
            executor.executeParticleSystem(target, pos, dataClass.cast(data));
        }
    }
}
