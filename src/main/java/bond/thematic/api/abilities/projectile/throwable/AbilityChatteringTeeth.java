/*
 * Plain ParticleSpray under its own id, keeping the smoke default.
 */
package bond.thematic.api.abilities.projectile.throwable;

public class AbilityChatteringTeeth extends ParticleSpray {
    public AbilityChatteringTeeth(String id, AbilityType type) {
        super(id, type);
    }
}
