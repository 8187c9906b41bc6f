package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityGotcha extends ThematicAbility {
    public AbilityGotcha(String id, AbilityType type) {
        super(id, type);
    }
}
