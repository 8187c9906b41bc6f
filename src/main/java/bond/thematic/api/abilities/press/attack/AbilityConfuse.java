/*
 * A punch ability that differs from AbilityPunch only by adding CONFUSION to the inherited
 * statusEffects list in its constructor.
 */
package bond.thematic.api.abilities.press.attack;

import bond.thematic.api.abilities.passive.status.AbilityPunch;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityConfuse extends AbilityPunch {
    public AbilityConfuse(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.CONFUSION);
    }
}
