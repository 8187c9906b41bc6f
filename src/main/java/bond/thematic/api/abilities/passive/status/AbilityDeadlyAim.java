/*
 * Narrows AbilityDeadshot so its hit check only counts during an active window started by a press.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.passive.AbilityDeadshot;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityDeadlyAim extends AbilityDeadshot {
    public AbilityDeadlyAim(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // Outside cooldown, a press marks the ability active for duration(player); no cooldown is
        // set here.
        if (getCooldown(player) <= 0) setActive(player, duration(player), true);
    }

    @Override
    protected boolean hits(class_1309 attacker, class_1282 source) {
        // isActive is checked first, so the parent check runs only during the active window.
        return isActive(attacker, getId()) && super.hits(attacker, source);
    }
}
