package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class ImmunityExplosion extends ThematicAbility {
    public ImmunityExplosion(String id, AbilityType type) {
        super(id, type);
    }
}
