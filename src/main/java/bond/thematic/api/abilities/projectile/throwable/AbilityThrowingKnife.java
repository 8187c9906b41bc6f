/*
 * Plain ParticleSpray under its own id, keeping the smoke default.
 */
package bond.thematic.api.abilities.projectile.throwable;

public class AbilityThrowingKnife extends ParticleSpray {
    public AbilityThrowingKnife(String id, AbilityType type) {
        super(id, type);
    }
}
