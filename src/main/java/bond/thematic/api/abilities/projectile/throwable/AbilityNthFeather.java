/*
 * Plain ParticleSpray under its own id, keeping the smoke default.
 */
package bond.thematic.api.abilities.projectile.throwable;

public class AbilityNthFeather extends ParticleSpray {
    public AbilityNthFeather(String id, AbilityType type) {
        super(id, type);
    }
}
