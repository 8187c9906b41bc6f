/*
 * An AbilityPunch whose strike also applies ThematicStatusEffects.field_5911 to the hit target,
 * with the punch's duration and amplifier.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.passive.status.AbilityPunch;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityPressurePoints extends AbilityPunch {
    public AbilityPressurePoints(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5911);
    }
}
