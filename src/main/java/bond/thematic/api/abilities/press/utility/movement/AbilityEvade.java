/*
 * Dodge with forward -1.5 and up 0.5, stronger than the base -1.0 and 0.4.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilityEvade extends AbilityDodge {
    public AbilityEvade(String id, AbilityType type) {
        super(id, type);
        forward = -1.5;
        up = 0.5;
    }
}
