/*
 * Status-effect ability whose one effect is field_5905, applied through the inherited press and
 * tick.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilitySmokescreen extends AbilityStatusEffect {
    public AbilitySmokescreen(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5905);
    }
}
