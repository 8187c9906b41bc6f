package bond.thematic.api.abilities.press.utility.vehicle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityBatVehicles extends ThematicAbility {
    public AbilityBatVehicles(String id, AbilityType type) {
        super(id, type);
    }
}
