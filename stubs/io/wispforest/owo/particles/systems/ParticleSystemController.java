// Stand-in for owo-lib's ParticleSystemController (keeps the particle systems of one channel), written from this project's calls.
package io.wispforest.owo.particles.systems;

import net.minecraft.class_2960;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParticleSystemController {
    private final class_2960 channelId;
    private final Map<Class<?>, ParticleSystem<?>> systems = new LinkedHashMap<>();

    public ParticleSystemController(class_2960 channelId) {
        this.channelId = channelId;
    }

    public <T> ParticleSystem<T> register(Class<T> dataClass, ParticleSystemExecutor<T> executor) {
        if (systems.containsKey(dataClass)) {
            throw new IllegalStateException("A particle system for " + dataClass.getName() + " is already registered on " + channelId);
        }
        ParticleSystem<T> system = new ParticleSystem<>(dataClass, executor);
        systems.put(dataClass, system);
        return system;
    }
}
