/*
 * Climbing variant of type TOGGLE, so its per-tick climbing packet is sent only while it is
 * active.
 */
package bond.thematic.api.abilities;

import bond.thematic.api.abilities.passive.AbilityClimbing;

public class AbilityClimbingB extends AbilityClimbing {
    public AbilityClimbingB(String id) {
        super(id, AbilityType.TOGGLE);
    }
}
