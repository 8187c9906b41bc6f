/*
 * Status-effect ability granting field_5910 alone through the inherited press and tick logic.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilitySeeingRed extends AbilityStatusEffect {
    public AbilitySeeingRed(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5910);
    }
}
