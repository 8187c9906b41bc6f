/*
 * Stat-only ability that raises attack by 3 through effectedStats and declares no press or tick
 * logic.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityProtectiveRage extends ThematicAbility {
    public AbilityProtectiveRage(String id) {
        super(id);
        effectedStats.put(Stats.ATTACK, 3);
    }
}
