/*
 * Keeps every ParticleSpray default, including SMOKE_PARTICLE and the empty effects list.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;

public class AbilitySuperBreath extends ParticleSpray {
    public AbilitySuperBreath(String id, AbilityType type) {
        super(id, type);
    }
}
