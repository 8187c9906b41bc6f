/*
 * Particle spray using the class_2398.field_11240 particle in place of the smoke default. The
 * firing logic is inherited.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;

import net.minecraft.class_2394;
import net.minecraft.class_2398;

public class AbilityFireBreath extends ParticleSpray {
    public AbilityFireBreath(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_2394 particle() {
        return class_2398.field_11240;
    }
}
