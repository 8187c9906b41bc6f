package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityCloseQuarters extends ThematicAbility {
    public AbilityCloseQuarters(String id) {
        super(id);
    }
}
