/*
 * Summons and dismisses a mount exactly as AbilitySummonHorse does.
 */
package bond.thematic.api.abilities.press.utility.vehicle;

public class AbilityArrowPlane extends AbilitySummonHorse {
    public AbilityArrowPlane(String id, AbilityType type) {
        super(id, type);
    }
}
