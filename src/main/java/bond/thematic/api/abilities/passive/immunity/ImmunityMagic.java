package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class ImmunityMagic extends ThematicAbility {
    public ImmunityMagic(String id, AbilityType type) {
        super(id, type);
    }
}
