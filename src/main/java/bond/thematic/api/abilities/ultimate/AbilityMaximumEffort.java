/*
 * Trades speed for power: effectedStats gets +2 attack and a -2 speed entry, with no press logic
 * of its own.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityMaximumEffort extends ThematicAbility {
    public AbilityMaximumEffort(String id) {
        super(id);
        effectedStats.put(Stats.ATTACK, 2);
        effectedStats.put(Stats.SPEED, -2); // StatUtils flips the sign of speed modifiers
    }
}
