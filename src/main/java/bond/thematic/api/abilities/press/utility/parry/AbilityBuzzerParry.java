package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityBuzzerParry extends ThematicAbility {
    public AbilityBuzzerParry(String id) {
        super(id);
        effectedStats.put(Stats.DEFENSE, 2);
    }
}
