package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityGliding extends ThematicAbility {
    public AbilityGliding(String id, AbilityType type) {
        super(id, type);
    }
}
