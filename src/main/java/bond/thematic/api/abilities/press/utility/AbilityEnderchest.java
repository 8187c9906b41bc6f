package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityEnderchest extends ThematicAbility {
    public AbilityEnderchest(String id, AbilityType type) {
        super(id, type);
    }
}
