package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class WeaknessPoison extends ThematicAbility {
    public WeaknessPoison(String id, AbilityType type) {
        super(id, type);
    }
}
