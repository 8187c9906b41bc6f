package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1309;

/**
 * Lethal ability that, instead of the base health loss, applies field_5920 for duration(attacker)
 * and returns true so the original damage still goes through.
 */
public class AbilityBloodyKnuckles extends AbilityLethal {
    public AbilityBloodyKnuckles(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected boolean hit(class_1309 attacker, class_1309 victim, float amount) {
        victim.method_6092(new class_1293(ThematicStatusEffects.field_5920, duration(attacker), 0));
        return true;
    }
}
