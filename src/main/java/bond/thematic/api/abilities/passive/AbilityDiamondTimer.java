/*
 * Gives the player one stack of item on each tick where field_6012 is a multiple of
 * cooldown(player). Subclasses swap in a different item through the protected field.
 */
package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class AbilityDiamondTimer extends ThematicAbility {
    protected class_1792 item = class_1802.field_8477;

    public AbilityDiamondTimer(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // With cooldown 100, a stack is given at 0, 100, 200 and so on. Math.max turns a cooldown
        // of 0 or less into 1, which gives a stack every tick and avoids a modulo by zero.
        if (player.field_6012 % Math.max(1, cooldown(player)) == 0) player.method_7270(new class_1799(item));
    }
}
