/*
 * Adds ThematicStatusEffects.field_5904 to the statusEffects collection inherited from
 * AbilityStatusEffect and declares no behaviour of its own.
 */
package bond.thematic.api.abilities.press.utility.movement;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityEnhancedReflexes extends AbilityStatusEffect {
    public AbilityEnhancedReflexes(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5904);
    }
}
