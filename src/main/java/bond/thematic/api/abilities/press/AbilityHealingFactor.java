/*
 * An AbilityStatusEffect fixed to the TOGGLE type and carrying ThematicStatusEffects.field_5924;
 * how it is applied while toggled follows the parent class.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityHealingFactor extends AbilityStatusEffect {
    public AbilityHealingFactor(String id) {
        super(id, AbilityType.TOGGLE);
        statusEffects.add(ThematicStatusEffects.field_5924);
    }
}
