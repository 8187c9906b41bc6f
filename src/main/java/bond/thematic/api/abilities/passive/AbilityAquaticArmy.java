package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

/**
 * Ability with only the base behaviour, built from any given id and type.
 */
public class AbilityAquaticArmy extends ThematicAbility {
    public AbilityAquaticArmy(String id, AbilityType type) {
        super(id, type);
    }
}
