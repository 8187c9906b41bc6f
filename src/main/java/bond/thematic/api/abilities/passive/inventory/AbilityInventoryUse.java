/*
 * Press ability that gives the player the method_7972 result of the stack in the slot chosen by
 * the matching select ability. The slot is emptied only when method_7270 returns true, so a failed
 * give leaves the stored stack in place. An empty slot does nothing.
 */
package bond.thematic.api.abilities.passive.inventory;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityInventoryUse extends ThematicAbility {
    private final String inventoryId;

    public AbilityInventoryUse(String id, String inventoryId) {
        super(id, AbilityType.PRESS);
        this.inventoryId = inventoryId;
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        class_1263 inventory = getInventory(player, inventoryId);
        int slot = getInteger(player, inventoryId + "Selected");
        class_1799 stack = inventory.method_5438(slot);
        if (!stack.method_7960() && player.method_7270(stack.method_7972())) inventory.method_5447(slot, class_1799.field_8037);
    }
}
