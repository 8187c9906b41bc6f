package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityEmeraldTimer extends ThematicAbility {
    public AbilityEmeraldTimer(String id, AbilityType type) {
        super(id, type);
    }
}
