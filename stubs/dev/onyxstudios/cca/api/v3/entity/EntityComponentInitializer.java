// Stand-in for Cardinal Components' EntityComponentInitializer (registers entity component factories), as the brief fixes it.
package dev.onyxstudios.cca.api.v3.entity;

public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
