/*
 * An AbilityDodge whose constructor sets forward to 2.5 and up to 0.1.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilityBattleCharge extends AbilityDodge {
    public AbilityBattleCharge(String id, AbilityType type) {
        super(id, type);
        forward = 2.5;
        up = 0.1;
    }
}
