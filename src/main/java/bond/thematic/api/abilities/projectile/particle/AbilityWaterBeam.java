package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;

public class AbilityWaterBeam extends ParticleSpray {
    public AbilityWaterBeam(String id) {
        super(id, AbilityType.TOGGLE);
    }
}
