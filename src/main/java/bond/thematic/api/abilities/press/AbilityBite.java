/*
 * Reuses AbilityPunch unchanged under its own id and ability type.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.passive.status.AbilityPunch;

public class AbilityBite extends AbilityPunch {
    public AbilityBite(String id, AbilityType type) {
        super(id, type);
    }
}
