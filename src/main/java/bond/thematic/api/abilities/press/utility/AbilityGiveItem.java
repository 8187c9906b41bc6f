package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityGiveItem extends ThematicAbility {
    public AbilityGiveItem(String id, AbilityType type) {
        super(id, type);
    }
}
