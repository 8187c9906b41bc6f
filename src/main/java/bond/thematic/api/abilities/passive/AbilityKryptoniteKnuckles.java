package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityKryptoniteKnuckles extends ThematicAbility {
    public AbilityKryptoniteKnuckles(String id, AbilityType type) {
        super(id, type);
    }
}
