/*
 * Settings read by the circle particle systems; the three-argument constructor defaults
 * particleType to class_2398.field_11251.
 */
package bond.thematic.api.registries.particle;

import net.minecraft.class_2394;
import net.minecraft.class_2398;

public record CircleParticle(float height, float radius, int density, class_2394 particleType) {
    public CircleParticle(float height, float radius, int density) {
        this(height, radius, density, class_2398.field_11251);
    }
}
