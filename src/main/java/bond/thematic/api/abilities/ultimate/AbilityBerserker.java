/*
 * Adds ThematicStatusEffects.field_5910 and field_5904 to the inherited statusEffects collection;
 * the second is also the one AbilityEnhancedReflexes adds.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityBerserker extends AbilityStatusEffect {
    public AbilityBerserker(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5910);
        statusEffects.add(ThematicStatusEffects.field_5904);
    }
}
