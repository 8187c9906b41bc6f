/*
 * Status-effect ability that also puts an attack bonus of 3 into effectedStats.
 */
package bond.thematic.api.abilities.weapon.effect;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityMaceOvercharge extends AbilityStatusEffect {
    public AbilityMaceOvercharge(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.ATTACK, 3);
    }
}
