/*
 * Plain ParticleSpray under its own id, keeping the smoke default.
 */
package bond.thematic.api.abilities.projectile.throwable;

public class AbilityFletchette extends ParticleSpray {
    public AbilityFletchette(String id, AbilityType type) {
        super(id, type);
    }
}
