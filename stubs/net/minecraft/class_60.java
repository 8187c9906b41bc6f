// Stand-in for the host game's LootManager (intermediary class_60), written from this project's calls.
package net.minecraft;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

import java.util.HashMap;
import java.util.Map;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public class_52 method_367(class_2960 id) {
        return tables.get(id);
    }

    /** Loads loot_tables/**.json, each through LootTableEvents.MODIFY; the files' own pools are not read. */
    public void load(class_3300 manager) {
        tables.clear();
        for (class_2960 file : manager.method_14488("loot_tables", id -> id.method_12832().endsWith(".json")).keySet()) {
            class_2960 id = new class_2960(file.method_12836(), file.method_12832().substring(12, file.method_12832().length() - 5));
            class_52.class_53 builder = new class_52.class_53();
            LootTableEvents.MODIFY.invoker().modifyLootTable(manager, this, id, builder, LootTableSource.DATA_PACK);
            tables.put(id, builder.method_338());
        }
    }
}
