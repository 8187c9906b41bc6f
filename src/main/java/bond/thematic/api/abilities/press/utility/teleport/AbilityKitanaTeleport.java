/*
 * Reuses AbilityRaidenTeleport unchanged under its own id and type.
 */
package bond.thematic.api.abilities.press.utility.teleport;

public class AbilityKitanaTeleport extends AbilityRaidenTeleport {
    public AbilityKitanaTeleport(String id, AbilityType type) {
        super(id, type);
    }
}
