package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityMobFriendly extends ThematicAbility {
    public AbilityMobFriendly(String id, AbilityType type) {
        super(id, type);
    }
}
