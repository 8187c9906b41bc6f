/*
 * Configures AbilityStatusEffect with the single effect ThematicStatusEffects.field_5912; when and
 * how it is applied is inherited unchanged.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityGlow extends AbilityStatusEffect {
    public AbilityGlow(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5912);
    }
}
