package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilitySupercharged extends ThematicAbility {
    public AbilitySupercharged(String id, AbilityType type) {
        super(id, type);
    }
}
