package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

/**
 * Ability with only the base behaviour, created under the given id.
 */
public class AbilitySoulSpeed extends ThematicAbility {
    public AbilitySoulSpeed(String id) {
        super(id);
    }
}
