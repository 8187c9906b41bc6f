/*
 * An AbilityPunch always built as a TOGGLE, so switching it on strikes.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.passive.status.AbilityPunch;

public class AbilityFrenziedSwipes extends AbilityPunch {
    public AbilityFrenziedSwipes(String id) {
        super(id, AbilityType.TOGGLE);
    }
}
