package bond.thematic.api.abilities.passive.inventory;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1309;

public class AbilityInventorySelect extends ThematicAbility {
    private final String inventoryId;
    private final int size;

    public AbilityInventorySelect(String id, String inventoryId, int size, boolean flag) {
        super(id);
        this.inventoryId = inventoryId;
        this.size = size;
    }

    @Override
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        storeInteger(livingEntity, inventoryId + "Selected", (getInteger(livingEntity, inventoryId + "Selected") + 1) % size);
    }
}
