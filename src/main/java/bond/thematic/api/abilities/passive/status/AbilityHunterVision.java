/*
 * Reuses AbilityDetectiveWork's behaviour unchanged under its own id and ability type.
 */
package bond.thematic.api.abilities.passive.status;

public class AbilityHunterVision extends AbilityDetectiveWork {
    public AbilityHunterVision(String id, AbilityType type) {
        super(id, type);
    }
}
