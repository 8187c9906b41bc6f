/*
 * Fieldless record used as the data type HEART_PARTICLE_SYSTEM is registered under.
 */
package bond.thematic.api.registries.particle;

public record HeartParticle() {}
