package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityDoubleArrow extends ThematicAbility {
    public AbilityDoubleArrow(String id, AbilityType type) {
        super(id, type);
    }
}
