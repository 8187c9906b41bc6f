/*
 * Particle spray that shoots ThematicParticleTypes.GREEN_GAS instead of the default smoke.
 * ParticleSpray's press and active-tick firing are unchanged.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_2394;

public class AbilityFlowerSpray extends ParticleSpray {
    public AbilityFlowerSpray(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_2394 particle() {
        return ThematicParticleTypes.GREEN_GAS;
    }
}
