/*
 * Particle spray using class_2398.field_11240, the same particle AbilityFireBreath uses.
 */
package bond.thematic.api.abilities.projectile.throwable;

import net.minecraft.class_2394;
import net.minecraft.class_2398;

public class AbilityFireball extends ParticleSpray {
    public AbilityFireball(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_2394 particle() {
        return class_2398.field_11240;
    }
}
