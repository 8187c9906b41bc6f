/*
 * A separate ability class that acts as AbilityPunch, passing its id and type through unchanged.
 */
package bond.thematic.api.abilities.press.attack;

import bond.thematic.api.abilities.passive.status.AbilityPunch;

public class AbilityKatanaBlitz extends AbilityPunch {
    public AbilityKatanaBlitz(String id, AbilityType type) {
        super(id, type);
    }
}
