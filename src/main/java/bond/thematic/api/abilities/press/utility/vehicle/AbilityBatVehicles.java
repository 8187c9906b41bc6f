/*
 * Summons and dismisses a mount exactly as AbilitySummonHorse does.
 */
package bond.thematic.api.abilities.press.utility.vehicle;

public class AbilityBatVehicles extends AbilitySummonHorse {
    public AbilityBatVehicles(String id, AbilityType type) {
        super(id, type);
    }
}
