package bond.thematic.api.abilities.passive.inventory;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityInventorySelect extends ThematicAbility {
    private final String inventoryId;
    private final int size;

    public AbilityInventorySelect(String id, String inventoryId, int size, boolean flag) {
        super(id);
        this.inventoryId = inventoryId;
        this.size = size;
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        storeInteger(player, inventoryId + "Selected", (getInteger(player, inventoryId + "Selected") + 1) % size);
    }
}
