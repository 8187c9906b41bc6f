package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

/**
 * Status-effect ability that adds field_5923 to the inherited statusEffects list once the parent
 * constructor has run.
 */
public class AbilityWaterBreathing extends AbilityStatusEffect {
    public AbilityWaterBreathing(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5923);
    }
}
