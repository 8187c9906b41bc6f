/*
 * Toggle-type particle spray using class_2398.field_11202 particles and one AbilityEffect that
 * calls method_5646 on each target it is given.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;
import bond.thematic.api.registries.armors.effect.AbilityEffect;

import net.minecraft.class_2394;
import net.minecraft.class_2398;

public class AbilityWaterBeam extends ParticleSpray {
    public AbilityWaterBeam(String id) {
        super(id, AbilityType.TOGGLE);
    }

    @Override
    protected class_2394 particle() {
        return class_2398.field_11202;
    }

    @Override
    protected AbilityEffect[] effects() {
        // A fresh one-element array is built per call, and the owner argument goes unused.
        return new AbilityEffect[]{(owner, target) -> target.method_5646()};
    }
}
