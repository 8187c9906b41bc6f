package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

/**
 * Ability with only the base behaviour, built from the given id and type.
 */
public class AbilitySnowImmunity extends ThematicAbility {
    public AbilitySnowImmunity(String id, AbilityType type) {
        super(id, type);
    }
}
