// Stand-in for Fabric API's ParticleFactoryRegistry (keeps a particle factory per particle type), written from this project's calls.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ParticleFactoryRegistry {
    static ParticleFactoryRegistry getInstance() {
        return Impl.INSTANCE;
    }

    <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor);

    @FunctionalInterface
    interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }

    final class Impl implements ParticleFactoryRegistry {
        public static final Impl INSTANCE = new Impl();
        private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new LinkedHashMap<>();

        private Impl() {
        }

        @Override
        public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
            // Only stores the constructor, replacing any earlier one for the type; nothing here
            // calls it with a sprite provider, as Fabric does when it loads particles.
            factories.put(type, constructor);
        }

        @SuppressWarnings("unchecked")
        public <T extends class_2394> PendingParticleFactory<T> getPending(class_2396<T> type) {
            return (PendingParticleFactory<T>) factories.get(type);
        }
    }
}
