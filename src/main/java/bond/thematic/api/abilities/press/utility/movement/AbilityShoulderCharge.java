/*
 * Dodge pushed forward at 2.0 with only 0.1 lift, so mostly horizontal.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilityShoulderCharge extends AbilityDodge {
    public AbilityShoulderCharge(String id, AbilityType type) {
        super(id, type);
        forward = 2.0;
        up = 0.1;
    }
}
