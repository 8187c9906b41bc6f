package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityShrink extends ThematicAbility {
    public AbilityShrink(String id, AbilityType type) {
        super(id, type);
    }
}
