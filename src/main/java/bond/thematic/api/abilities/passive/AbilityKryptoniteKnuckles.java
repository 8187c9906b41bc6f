/*
 * Lethal ability that replaces the hit instead of adding to it. KRYPTONITE is the damage-type key
 * that ImmunityKryptonite also uses.
 */
package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.particle.CircleParticle;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class AbilityKryptoniteKnuckles extends AbilityLethal {
    public static final class_5321<class_8110> KRYPTONITE = class_5321.method_29179(class_7924.field_42534, new class_2960("thematic", "kryptonite"));

    public AbilityKryptoniteKnuckles(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected boolean hit(class_1309 attacker, class_1309 victim, float amount) {
        // Spawns a CircleParticle at the victim through KRYPTONITE_SYSTEM before any damage is
        // dealt.
        ThematicParticleTypes.KRYPTONITE_SYSTEM.spawn(victim.method_37908(), victim.method_19538(), new CircleParticle(1, 1, 4));
        // Deals the same amount again through a new source typed KRYPTONITE. That type is neither
        // of the two the base hits accepts, so this ability's listener does not fire again for it.
        victim.method_5643(new class_1282(victim.method_37908().method_30349().method_30530(class_7924.field_42534).method_40290(KRYPTONITE), attacker), amount);
        // Returning false cancels the original damage, so only the KRYPTONITE damage lands.
        return false;
    }
}
