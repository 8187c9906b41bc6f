package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilitySummonEntity extends ThematicAbility {
    public AbilitySummonEntity(String id, AbilityType type) {
        super(id, type);
    }
}
