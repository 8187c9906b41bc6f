/*
 * Adds ThematicStatusEffects.field_5905 to the inherited statusEffects collection and otherwise
 * behaves like AbilityStatusEffect.
 */
package bond.thematic.api.abilities.press.utility.toggle;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityInvisibility extends AbilityStatusEffect {
    public AbilityInvisibility(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5905);
    }
}
