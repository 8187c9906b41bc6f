package bond.thematic.api.abilities.press.utility.vehicle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilitySummonHorse extends ThematicAbility {
    public AbilitySummonHorse(String id, AbilityType type) {
        super(id, type);
    }
}
