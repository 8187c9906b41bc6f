package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1309;
import net.minecraft.class_3218;

/**
 * Lethal ability that spawns SHOCK_PARTICLE through method_14199 when the victim's world is a
 * class_3218. It then defers to the base hit and returns that hit's result.
 */
public class AbilityElectric extends AbilityLethal {
    public AbilityElectric(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected boolean hit(class_1309 attacker, class_1309 victim, float amount) {
        if (victim.method_37908() instanceof class_3218 world)
            world.method_14199(ThematicParticleTypes.SHOCK_PARTICLE, victim.method_23317(), victim.method_23320(), victim.method_23321(), 8, 0.3, 0.3, 0.3, 0.0);
        return super.hit(attacker, victim, amount);
    }
}
