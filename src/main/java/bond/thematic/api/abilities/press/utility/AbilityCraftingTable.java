package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityCraftingTable extends ThematicAbility {
    public AbilityCraftingTable(String id, AbilityType type) {
        super(id, type);
    }
}
