package bond.thematic.api.abilities.equip;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

/**
 * Ability with only the base behaviour, created under the given id.
 */
public class AbilityToggleClaw extends ThematicAbility {
    public AbilityToggleClaw(String id) {
        super(id);
    }
}
