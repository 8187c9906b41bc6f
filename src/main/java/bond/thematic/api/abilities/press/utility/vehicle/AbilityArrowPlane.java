package bond.thematic.api.abilities.press.utility.vehicle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityArrowPlane extends ThematicAbility {
    public AbilityArrowPlane(String id, AbilityType type) {
        super(id, type);
    }
}
