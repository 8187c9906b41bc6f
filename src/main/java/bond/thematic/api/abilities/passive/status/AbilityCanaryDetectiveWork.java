/*
 * Reuses AbilityDetectiveWork's behaviour unchanged under its own id and ability type.
 */
package bond.thematic.api.abilities.passive.status;

public class AbilityCanaryDetectiveWork extends AbilityDetectiveWork {
    public AbilityCanaryDetectiveWork(String id, AbilityType type) {
        super(id, type);
    }
}
