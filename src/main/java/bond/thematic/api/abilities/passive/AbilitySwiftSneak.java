package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilitySwiftSneak extends ThematicAbility {
    public AbilitySwiftSneak(String id, AbilityType type) {
        super(id, type);
    }
}
