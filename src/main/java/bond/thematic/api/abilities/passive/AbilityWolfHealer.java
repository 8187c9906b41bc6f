package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityWolfHealer extends ThematicAbility {
    public AbilityWolfHealer() {
        super("wolf_healer");
    }
}
