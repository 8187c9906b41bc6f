/*
 * Adds ThematicStatusEffects.field_5922 to the inherited statusEffects list; as a
 * PressStatusEffect ability it overrides nothing, so pressing, duration and cooldown follow
 * ThematicAbility.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.triggers.PressStatusEffect;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityCucumberSandwiches extends ThematicAbility implements PressStatusEffect {
    public AbilityCucumberSandwiches(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5922);
    }
}
