/*
 * Particle spray that shoots ThematicParticleTypes.FREEZE_PARTICLE instead of the default smoke.
 * ParticleSpray's press and active-tick firing are unchanged.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_2394;

public class AbilityFrostBreath extends ParticleSpray {
    public AbilityFrostBreath(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_2394 particle() {
        return ThematicParticleTypes.FREEZE_PARTICLE;
    }
}
