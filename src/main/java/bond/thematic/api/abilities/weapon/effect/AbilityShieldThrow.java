/*
 * Particle-spray throwable used as-is under its own id and type.
 */
package bond.thematic.api.abilities.weapon.effect;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;

public class AbilityShieldThrow extends ParticleSpray {
    public AbilityShieldThrow(String id, AbilityType type) {
        super(id, type);
    }
}
