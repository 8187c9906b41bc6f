package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityMindRead extends ThematicAbility {
    public AbilityMindRead(String id, AbilityType type) {
        super(id, type);
    }
}
