/*
 * Status-effect ability with the single effect field_5907, applied through inherited press and
 * tick.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityIndomitable extends AbilityStatusEffect {
    public AbilityIndomitable(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5907);
    }
}
