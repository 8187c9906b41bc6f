package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityAcrobatics extends ThematicAbility {
    public AbilityAcrobatics(String id, AbilityType type) {
        super(id, type);
    }
}
