/*
 * On press, picks the first entity in range that the wearer both faces and can see, records it
 * through setTarget, marks it with field_5912 for the ability's duration and starts the cooldown.
 * faced and aim are public static helpers that work on any pair of living entities.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityGotcha extends ThematicAbility {
    public AbilityGotcha(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        class_1309 target = faced(player, range(player));
        // With nobody faced, the press returns before the cooldown, so it can be retried at once.
        if (target == null) return;
        setTarget(player, target);
        target.method_6092(new class_1293(ThematicStatusEffects.field_5912, duration(player), 0));
        setCooldown(player, cooldown(player));
    }

    /** 0 looking straight at the target, 2 square to it (2 - 2cos). */
    public static double aim(class_1309 entity, class_1309 target) {
        return entity.method_5720().method_1025(target.method_33571().method_1020(entity.method_33571()).method_1029());
    }

    public static class_1309 faced(class_1309 entity, double range) {
        // The 0.1 limit on 2 - 2cos means cos above 0.95, about 18 degrees from the look
        // direction; the first match in aoeTargets' order is returned, or null.
        return aoeTargets(entity, range).stream().filter(target -> aim(entity, target) < 0.1 && entity.method_6057(target)).findFirst().orElse(null);
    }
}
