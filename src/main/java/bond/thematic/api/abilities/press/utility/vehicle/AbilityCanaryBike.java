package bond.thematic.api.abilities.press.utility.vehicle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityCanaryBike extends ThematicAbility {
    public AbilityCanaryBike(String id, AbilityType type) {
        super(id, type);
    }
}
