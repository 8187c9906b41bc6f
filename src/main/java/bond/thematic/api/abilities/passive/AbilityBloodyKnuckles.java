package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityBloodyKnuckles extends ThematicAbility {
    public AbilityBloodyKnuckles(String id, AbilityType type) {
        super(id, type);
    }
}
