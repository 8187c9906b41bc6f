/*
 * Adds two effects, field_5924 then field_5904, to the inherited statusEffects list; as a
 * PressStatusEffect ability it overrides nothing, so its trigger logic comes from ThematicAbility.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.triggers.PressStatusEffect;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilitySecondWind extends ThematicAbility implements PressStatusEffect {
    public AbilitySecondWind(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5924);
        statusEffects.add(ThematicStatusEffects.field_5904);
    }
}
