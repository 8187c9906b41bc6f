/*
 * Reuses AbilityMaceTwirl's behaviour unchanged under its own id and type.
 */
package bond.thematic.api.abilities.press.utility.movement;

import bond.thematic.api.abilities.weapon.effect.AbilityMaceTwirl;

public class AbilityGroundPoundNoJump extends AbilityMaceTwirl {
    public AbilityGroundPoundNoJump(String id, AbilityType type) {
        super(id, type);
    }
}
