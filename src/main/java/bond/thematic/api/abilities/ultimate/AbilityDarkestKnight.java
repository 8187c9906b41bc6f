/*
 * An ability whose only behaviour is to put ATTACK and DEFENSE, each with the value 2, into the
 * inherited effectedStats map.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityDarkestKnight extends ThematicAbility {
    public AbilityDarkestKnight(String id) {
        super(id);
        effectedStats.put(Stats.ATTACK, 2);
        effectedStats.put(Stats.DEFENSE, 2);
    }
}
