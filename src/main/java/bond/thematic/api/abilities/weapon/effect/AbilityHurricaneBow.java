package bond.thematic.api.abilities.weapon.effect;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;

public class AbilityHurricaneBow extends ParticleSpray {
    public AbilityHurricaneBow(String id, AbilityType type) {
        super(id, type);
    }
}
