package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityEnemyMimic extends ThematicAbility {
    public AbilityEnemyMimic(String id, AbilityType type) {
        super(id, type);
    }
}
