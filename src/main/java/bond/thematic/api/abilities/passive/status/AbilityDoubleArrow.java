/*
 * An AbilityArrowStrike firing two arrows 4 degrees apart, at yaw offsets -2 and +2.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.press.attack.AbilityArrowStrike;

public class AbilityDoubleArrow extends AbilityArrowStrike {
    public AbilityDoubleArrow(String id, AbilityType type) {
        super(id, type);
        count = 2;
        spread = 4.0F;
    }
}
