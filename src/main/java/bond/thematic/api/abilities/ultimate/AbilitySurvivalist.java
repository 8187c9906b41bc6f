/*
 * Status-effect ability that also puts a regen bonus of 3 into effectedStats.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.stat.Stats;

public class AbilitySurvivalist extends AbilityStatusEffect {
    public AbilitySurvivalist(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.REGEN, 3);
    }
}
