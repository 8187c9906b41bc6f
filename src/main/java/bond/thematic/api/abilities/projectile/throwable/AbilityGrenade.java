package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_2394;

public class AbilityGrenade extends ParticleSpray {
    public AbilityGrenade(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_2394 particle() {
        return ThematicParticleTypes.SMOKE_PARTICLE;
    }
}
