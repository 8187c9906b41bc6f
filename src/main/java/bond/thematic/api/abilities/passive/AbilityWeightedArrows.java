package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityWeightedArrows extends ThematicAbility {
    public AbilityWeightedArrows(String id) {
        super(id);
    }
}
