package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

public class AbilityBraceletReflect extends ThematicAbility {
    public AbilityBraceletReflect(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.DEFENSE, 3);
    }
}
