package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityDeadshot extends ThematicAbility {
    public AbilityDeadshot(String id, AbilityType type) {
        super(id, type);
    }
}
