package bond.thematic.api.abilities.press.utility.vehicle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityInvisibleJet extends ThematicAbility {
    public AbilityInvisibleJet(String id, AbilityType type) {
        super(id, type);
    }
}
