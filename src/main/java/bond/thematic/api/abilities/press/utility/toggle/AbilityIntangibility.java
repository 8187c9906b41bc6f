package bond.thematic.api.abilities.press.utility.toggle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityIntangibility extends ThematicAbility {
    public AbilityIntangibility(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.DEFENSE, 5);
    }
}
