/*
 * Dodge with forward 1.5 and up 0.0, a purely horizontal push.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilitySlide extends AbilityDodge {
    public AbilitySlide(String id, AbilityType type) {
        super(id, type);
        forward = 1.5;
        up = 0.0;
    }
}
