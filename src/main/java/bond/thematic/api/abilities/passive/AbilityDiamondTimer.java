package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityDiamondTimer extends ThematicAbility {
    public AbilityDiamondTimer(String id, AbilityType type) {
        super(id, type);
    }
}
