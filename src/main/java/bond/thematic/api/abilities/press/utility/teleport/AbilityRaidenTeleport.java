/*
 * On a press off cooldown, places the player at the method_19538 position of the target that
 * selectClosestTarget picks, using five times range(player) on each axis.
 */
package bond.thematic.api.abilities.press.utility.teleport;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityRaidenTeleport extends ThematicAbility {
    public AbilityRaidenTeleport(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        // For example, range 2.0 gives 10.0 on each of the three axes.
        double range = range(player) * 5;
        class_1309 target = selectClosestTarget(player, range, range, range, true);
        // Without a target nothing happens and no cooldown starts, so the player can retry at
        // once.
        if (target == null) return;
        player.method_33574(target.method_19538());
        setCooldown(player, cooldown(player));
    }
}
