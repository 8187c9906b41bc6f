/*
 * An AbilityDodge whose constructor sets forward to 2.0 and up to 0.2.
 */
package bond.thematic.api.abilities.press.utility.movement;

public class AbilityDemonDash extends AbilityDodge {
    public AbilityDemonDash(String id, AbilityType type) {
        super(id, type);
        forward = 2.0;
        up = 0.2;
    }
}
