/*
 * Pulls the target that selectClosestTarget picks within four times range(player) toward the
 * player. It does so on a press off cooldown, and once when tick finds the ability active. pull is
 * the shared step and returns the target so subclasses can act on it.
 */
package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

public class AbilityGetOverHere extends ThematicAbility {
    public AbilityGetOverHere(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        pull(player);
        // The cooldown starts even when pull finds no target.
        setCooldown(player, cooldown(player));
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (!isActive(player, getId())) return;
        pull(player);
        // Passing false right after one pull limits each activation to a single pull.
        setActive(player, cooldown(player), false);
    }

    protected class_1309 pull(class_1657 player) {
        double range = range(player) * 4;
        class_1309 target = selectClosestTarget(player, range, range, range, true);
        // Null means no target, and callers must check for it, as AbilityLassoGrab does.
        if (target == null) return null;
        class_243 to = player.method_19538(), from = target.method_19538();
        // Horizontal motion is 30% of the gap and vertical is a fixed 0.4: player at x 10 and
        // target at x 0 gives 3.0 on x.
        target.method_18799(new class_243((to.field_1352 - from.field_1352) * 0.3, 0.4, (to.field_1350 - from.field_1350) * 0.3));
        target.field_6037 = true;
        return target;
    }
}
