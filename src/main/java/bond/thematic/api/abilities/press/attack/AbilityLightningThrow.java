/*
 * Spawns a bolt from AbilityLightningSlam.strike on the selected target, then runs AbilityPunch's
 * press.
 */
package bond.thematic.api.abilities.press.attack;

import bond.thematic.api.abilities.passive.status.AbilityPunch;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityLightningThrow extends AbilityPunch {
    public AbilityLightningThrow(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // The punch calls selectTarget again, so the bolt's target is picked separately from the
        // punch's; with no target or during cooldown only the punch press runs.
        class_1309 target = selectTarget(player, range(player), range(player), range(player), true);
        if (getCooldown(player) <= 0 && target != null) AbilityLightningSlam.strike(target);
        super.press(player, armorStack);
    }
}
