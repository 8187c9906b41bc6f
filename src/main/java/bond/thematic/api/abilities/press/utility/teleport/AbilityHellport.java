/*
 * Reuses AbilityRaidenTeleport unchanged under its own id and type.
 */
package bond.thematic.api.abilities.press.utility.teleport;

public class AbilityHellport extends AbilityRaidenTeleport {
    public AbilityHellport(String id, AbilityType type) {
        super(id, type);
    }
}
