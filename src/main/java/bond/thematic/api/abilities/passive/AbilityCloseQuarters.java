package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

/**
 * The one-argument form is a TOGGLE ability that adds 5 to both ATTACK and DEFENSE in
 * effectedStats. The protected constructor lets subclasses keep that bonus under another type.
 */
public class AbilityCloseQuarters extends ThematicAbility {
    public AbilityCloseQuarters(String id) {
        this(id, AbilityType.TOGGLE);
    }

    protected AbilityCloseQuarters(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.ATTACK, 5);
        effectedStats.put(Stats.DEFENSE, 5);
    }
}
