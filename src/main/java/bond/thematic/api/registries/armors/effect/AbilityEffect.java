package bond.thematic.api.registries.armors.effect;

import net.minecraft.class_1309;

/**
 * An effect a particle projectile applies to each entity it hits.
 */
@FunctionalInterface
public interface AbilityEffect {
    void apply(class_1309 owner, class_1309 target);
}
