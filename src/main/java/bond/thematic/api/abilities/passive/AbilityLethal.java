package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityLethal extends ThematicAbility {
    public AbilityLethal(String id, AbilityType type) {
        super(id, type);
    }
}
