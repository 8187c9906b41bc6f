package bond.thematic.api.abilities;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityClimbingB extends ThematicAbility {
    public AbilityClimbingB(String id) {
        super(id);
    }
}
