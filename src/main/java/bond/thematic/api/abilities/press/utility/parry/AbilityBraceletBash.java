/*
 * Reuses AbilityMaceTwirl's behaviour unchanged, filed under the parry package.
 */
package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.abilities.weapon.effect.AbilityMaceTwirl;

public class AbilityBraceletBash extends AbilityMaceTwirl {
    public AbilityBraceletBash(String id, AbilityType type) {
        super(id, type);
    }
}
