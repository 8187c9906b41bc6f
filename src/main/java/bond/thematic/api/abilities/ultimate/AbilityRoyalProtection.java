/*
 * Stat-only ability raising defense by 3 through effectedStats, with no press or tick logic of its
 * own.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityRoyalProtection extends ThematicAbility {
    public AbilityRoyalProtection(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.DEFENSE, 3);
    }
}
