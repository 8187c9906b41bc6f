// Stand-in for the host game's ParticleManager (intermediary class_702), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * Builds five types as plain particles and takes other factories lazily from Fabric's pending
 * registry with an empty sprite provider, where the game registers real factories; it keeps one
 * unbounded list, not the game's capped queue per sheet.
 */
public class class_702 {
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    private final List<class_703> particles = new ArrayList<>();

    public class_702() {
        for (class_2396<?> type : List.of(class_2398.field_11251, class_2398.field_11201, class_2398.field_11240, class_2398.field_11217, class_2398.field_11212))
            factories.put(type, (parameters, world, x, y, z, vx, vy, vz) -> new class_703(world, x, y, z, vx, vy, vz) {
                @Override
                public class_3999 method_18122() {
                    return class_3999.field_17828;
                }
            });
    }

    public <T extends class_2394> void method_3055(class_2396<T> type, class_707<T> factory) {
        factories.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_2396<?> type = parameters.method_10295();
        class_707<class_2394> factory = (class_707<class_2394>) factories.get(type);
        if (factory == null) {
            ParticleFactoryRegistry.PendingParticleFactory<?> pending = ParticleFactoryRegistry.Impl.INSTANCE.getPending(type);
            if (pending == null) return null;
            factory = (class_707<class_2394>) pending.create(new FabricSpriteProvider() {
            });
            factories.put(type, factory);
        }
        class_703 particle = factory.method_3090(parameters, class_310.method_1551().field_1687, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void method_3057() {
        for (class_703 particle : new ArrayList<>(particles)) particle.method_3070();
        particles.removeIf(particle -> particle.field_3843);
    }

    public List<class_703> getParticles() {
        return particles;
    }
}
