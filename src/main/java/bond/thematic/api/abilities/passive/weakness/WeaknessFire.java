package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class WeaknessFire extends ThematicAbility {
    public WeaknessFire(String id, AbilityType type) {
        super(id, type);
    }
}
