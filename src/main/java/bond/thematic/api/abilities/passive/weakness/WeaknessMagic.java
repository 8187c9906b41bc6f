package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class WeaknessMagic extends ThematicAbility {
    public WeaknessMagic(String id, AbilityType type) {
        super(id, type);
    }
}
