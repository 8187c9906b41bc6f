package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class ImmunityKryptonite extends ThematicAbility {
    public ImmunityKryptonite(String id, AbilityType type) {
        super(id, type);
    }
}
