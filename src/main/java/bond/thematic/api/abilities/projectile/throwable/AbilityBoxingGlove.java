/*
 * Raises ATTACK by 3. When toggled on, it shoots a single SMOKE_PARTICLE shot whose damage is
 * damage(livingEntity), after the parent's toggle-on handling.
 */
package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1309;

public class AbilityBoxingGlove extends ThematicAbility {
    public AbilityBoxingGlove(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.ATTACK, 3);
    }

    /** Turning it on throws the glove where the wearer faces. */
    @Override
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        // Uses the same 0.0F, 40 and 2.0F values as ParticleSpray's press shot, but passes no
        // effects argument.
        shootParticle(livingEntity, ThematicParticleTypes.SMOKE_PARTICLE, 0.0F, (float) damage(livingEntity), 40, 2.0F);
    }
}
