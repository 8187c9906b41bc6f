/*
 * Creates inventories lazily by name, and getInventory returns the same instance on every later
 * call. Saving writes one compound per name with a "Slot<i>" entry for each non-empty slot.
 * Loading clears the map and recreates each saved name through getInventory, so its size again
 * follows from the name.
 */
package bond.thematic.api.registries.data.inventory;

import dev.onyxstudios.cca.api.v3.component.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * Named extra inventories of an entity: "backpack" has 27 slots, any other name 36.
 */
public class InventoryComponent implements Component {
    private final Map<String, class_1277> inventories = new ConcurrentHashMap<>();

    public class_1263 getInventory(String id) {
        // computeIfAbsent keeps two concurrent first calls for the same id from making two
        // inventories.
        return inventories.computeIfAbsent(id, key -> new class_1277(key.equals("backpack") ? 27 : 36));
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        inventories.clear();
        for (String id : tag.method_10541()) {
            class_2487 nbt = tag.method_10562(id);
            class_1263 inventory = getInventory(id);
            for (int i = 0; i < inventory.method_5439(); i++) {
                // Saved slots past the inventory's size are ignored, and slots absent from the tag
                // are left as created.
                if (nbt.method_10545("Slot" + i)) inventory.method_5447(i, class_1799.method_7915(nbt.method_10562("Slot" + i)));
            }
        }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        inventories.forEach((id, inventory) -> {
            class_2487 nbt = new class_2487();
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) nbt.method_10566("Slot" + i, stack.method_7953(new class_2487()));
            }
            tag.method_10566(id, nbt);
        });
    }
}
