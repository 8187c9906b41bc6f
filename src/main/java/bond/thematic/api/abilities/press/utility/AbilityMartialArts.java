package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityMartialArts extends ThematicAbility {
    public AbilityMartialArts(String id, AbilityType type) {
        super(id, type);
    }
}
