/*
 * Status-effect ability granting only field_5907 through the inherited press and tick handling.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityLunarAbsorption extends AbilityStatusEffect {
    public AbilityLunarAbsorption(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5907);
    }
}
