/*
 * Status-effect ability with the single effect field_5910, applied by the inherited press and tick
 * logic.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityGrandfathersTraining extends AbilityStatusEffect {
    public AbilityGrandfathersTraining(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5910);
    }
}
