/*
 * Dodge with forward 0.0 and up 1.5, so the angle no longer matters.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilitySonicLift extends AbilityDodge {
    public AbilitySonicLift(String id, AbilityType type) {
        super(id, type);
        forward = 0.0;
        up = 1.5;
    }
}
