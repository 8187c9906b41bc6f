package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityCallSuperman extends ThematicAbility {
    public AbilityCallSuperman(String id, AbilityType type) {
        super(id, type);
    }
}
