package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

/**
 * Status-effect ability that adds field_5918 to the inherited statusEffects list once the parent
 * constructor has run.
 */
public class ImmunityFire extends AbilityStatusEffect {
    public ImmunityFire(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5918);
    }
}
