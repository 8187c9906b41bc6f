/*
 * Dodge preset with a forward push of 2.5 and an upward push of 0.3.
 */
package bond.thematic.api.abilities.weapon.effect;

import bond.thematic.api.abilities.press.utility.movement.AbilityDodge;

public class AbilityTridentRush extends AbilityDodge {
    public AbilityTridentRush(String id, AbilityType type) {
        super(id, type);
        forward = 2.5;
        up = 0.3;
    }
}
