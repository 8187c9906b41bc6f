package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityXRay extends ThematicAbility {
    public AbilityXRay(String id, AbilityType type) {
        super(id, type);
    }
}
