/*
 * The flag chooses between two modes. Select mode advances the integer stored under inventoryId +
 * "Selected", which AbilityInventoryUse reads as its slot. The other mode opens a container screen
 * over the stored inventory, gated by the cooldown.
 */
package bond.thematic.api.abilities.passive.inventory;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_747;

/** Pressed, selects the next slot (flag) or opens the inventory in a container screen. */
public class AbilityInventorySelect extends ThematicAbility {
    private final String inventoryId;
    private final int size;
    private final boolean select;

    public AbilityInventorySelect(String id, String inventoryId, int size, boolean flag) {
        super(id, AbilityType.PRESS);
        this.inventoryId = inventoryId;
        this.size = size;
        this.select = flag;
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (select) {
            // Wraps at size: with size 3 the selection goes 0, 1, 2, 0. A size of 0 throws
            // ArithmeticException.
            storeInteger(player, inventoryId + "Selected", (getInteger(player, inventoryId + "Selected") + 1) % size);
        } else if (getCooldown(player) <= 0) {
            player.method_17355(new class_747(this::menu, class_2561.method_43471(getId())));
            // The cooldown is set only after the screen opens, so presses while it is above 0 do
            // nothing.
            setCooldown(player, cooldown(player));
        }
    }

    protected class_1703 menu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Builds the menu over getInventory(player, inventoryId), the same inventory
        // AbilityInventoryUse takes from.
        return class_1707.method_19245(syncId, playerInventory, getInventory(player, inventoryId));
    }
}
