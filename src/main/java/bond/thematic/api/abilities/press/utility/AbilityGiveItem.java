/*
 * On press outside cooldown, gives the player each stack from items, skipping any item the
 * inventory already holds, then starts the cooldown.
 */
package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.abilities.equip.AbilityArsenal;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityGiveItem extends AbilityArsenal {
    public AbilityGiveItem(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        // The check counts by item type, so one carried copy blocks another; the cooldown starts
        // even when nothing was given.
        for (class_1799 stack : items(player)) if (player.method_31548().method_18861(stack.method_7909()) == 0) player.method_7270(stack);
        setCooldown(player, cooldown(player));
    }
}
