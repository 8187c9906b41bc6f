// Stand-in for owo-lib's ParticleSystemController (keeps the particle systems of one channel), written from this project's calls.
package io.wispforest.owo.particles.systems;

import net.minecraft.class_2960;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystemController {
    private final class_2960 channelId;
    private final List<ParticleSystem<?>> systems = new ArrayList<>();

    public ParticleSystemController(class_2960 channelId) {
        this.channelId = channelId;
    }

    public <T> ParticleSystem<T> register(Class<T> dataClass, ParticleSystemExecutor<T> executor) {
        ParticleSystem<T> system = new ParticleSystem<>(dataClass, executor);
        systems.add(system);
        return system;
    }
}
