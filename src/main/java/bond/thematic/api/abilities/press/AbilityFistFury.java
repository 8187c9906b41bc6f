/*
 * An AbilityPunch fixed to the PRESS type; callers supply only the id.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.passive.status.AbilityPunch;

public class AbilityFistFury extends AbilityPunch {
    public AbilityFistFury(String id) {
        super(id, AbilityType.PRESS);
    }
}
