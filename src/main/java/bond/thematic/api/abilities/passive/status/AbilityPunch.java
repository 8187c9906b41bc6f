/*
 * Damages the target that selectTarget picks within range and applies every effect in
 * statusEffects to it. A press strikes only outside cooldown; switching a toggle on also strikes.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityPunch extends ThematicAbility {
    public AbilityPunch(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        // The cooldown starts only when strike found a target, so a missed press can be retried
        // immediately.
        if (strike(player)) setCooldown(player, cooldown(player));
    }

    /** A TOGGLE punch strikes once as it is switched on. */
    @Override
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        // The toggle strike neither checks nor sets the cooldown; non-player entities get only the
        // parent handling.
        if (livingEntity instanceof class_1657 player) strike(player);
    }

    private boolean strike(class_1657 player) {
        // range(player) is passed for all three range arguments; with no target, strike returns
        // false and nothing is damaged.
        class_1309 target = selectTarget(player, range(player), range(player), range(player), true);
        if (target == null) return false;
        target.method_5643(player.method_48923().method_48802(player), (float) damage(player));
        // Effects are applied in list order after the damage call, whatever that call returned.
        for (class_1291 effect : statusEffects) target.method_6092(new class_1293(effect, duration(player), amplifier(player)));
        return true;
    }
}
