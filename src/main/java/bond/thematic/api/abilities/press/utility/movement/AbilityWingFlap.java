/*
 * Dodge with a small forward of 0.5 and up 1.0, so mostly upward.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilityWingFlap extends AbilityDodge {
    public AbilityWingFlap(String id, AbilityType type) {
        super(id, type);
        forward = 0.5;
        up = 1.0;
    }
}
