/*
 * An AbilityPunch whose strike also applies ThematicStatusEffects.INVADED to the hit target, using
 * the punch's duration and amplifier.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.passive.status.AbilityPunch;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityPsychicInvasion extends AbilityPunch {
    public AbilityPsychicInvasion(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.INVADED);
    }
}
