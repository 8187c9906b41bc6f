/*
 * Status-effect ability granting only field_5905, applied by the inherited press and tick logic.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityShadowVeil extends AbilityStatusEffect {
    public AbilityShadowVeil(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5905);
    }
}
