package bond.thematic.api.abilities;

import bond.thematic.api.abilities.passive.AbilityClimbing;

/** Climbs as climbing does, while switched on. */
public class AbilityClimbingB extends AbilityClimbing {
    public AbilityClimbingB(String id) {
        super(id, AbilityType.TOGGLE);
    }
}
