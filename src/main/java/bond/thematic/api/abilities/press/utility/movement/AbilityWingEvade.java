/*
 * Dodge keeping the base forward of -1.0 but raising up from 0.4 to 0.9.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilityWingEvade extends AbilityDodge {
    public AbilityWingEvade(String id, AbilityType type) {
        super(id, type);
        forward = -1.0;
        up = 0.9;
    }
}
