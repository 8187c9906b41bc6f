package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class WeaknessKryptonite extends ThematicAbility {
    public WeaknessKryptonite(String id, AbilityType type) {
        super(id, type);
    }
}
