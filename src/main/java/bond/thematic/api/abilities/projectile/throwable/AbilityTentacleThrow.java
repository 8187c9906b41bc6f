/*
 * Pulls targets exactly as AbilityGetOverHere does, with no changes.
 */
package bond.thematic.api.abilities.projectile.throwable;

public class AbilityTentacleThrow extends AbilityGetOverHere {
    public AbilityTentacleThrow(String id, AbilityType type) {
        super(id, type);
    }
}
