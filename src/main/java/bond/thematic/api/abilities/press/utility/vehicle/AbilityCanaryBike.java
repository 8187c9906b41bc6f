/*
 * Summons and dismisses a mount exactly as AbilitySummonHorse does.
 */
package bond.thematic.api.abilities.press.utility.vehicle;

public class AbilityCanaryBike extends AbilitySummonHorse {
    public AbilityCanaryBike(String id, AbilityType type) {
        super(id, type);
    }
}
