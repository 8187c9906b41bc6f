/*
 * Arrow strike preset to fire 5 arrows with a spread of 10.0.
 */
package bond.thematic.api.abilities.weapon.effect;

import bond.thematic.api.abilities.press.attack.AbilityArrowStrike;

public class AbilityHurricaneBow extends AbilityArrowStrike {
    public AbilityHurricaneBow(String id, AbilityType type) {
        super(id, type);
        count = 5;
        spread = 10.0F;
    }
}
