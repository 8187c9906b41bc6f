package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityBoxingGlove extends ThematicAbility {
    public AbilityBoxingGlove(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.ATTACK, 3);
    }
}
