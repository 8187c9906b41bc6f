/*
 * Adds blood vial drops to five vanilla mob loot tables, matched by identifier, through a Fabric
 * loot table modify listener. Each added pool rolls once and yields exactly one vial only if a
 * random-chance condition passes: 15% for sheep, cows and pigs, 50% for villagers and 75% for
 * goats.
 */
package bond.thematic.api.util;

import bond.thematic.mod.item.SuitIngredients;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

public class ThematicLootTableModifiers {

    /**
     * Identifiers compared with the id the event passes, one for each mob's drop table.
     */
    private static final class_2960 SHEEP_ID = new class_2960("minecraft", "entities/sheep");

    private static final class_2960 COW_ID = new class_2960("minecraft", "entities/cow");

    private static final class_2960 PIG_ID = new class_2960("minecraft", "entities/pig");

    private static final class_2960 VILLAGER_ID = new class_2960("minecraft", "entities/villager");

    private static final class_2960 GOAT_ID = new class_2960("minecraft", "entities/goat");

    /**
     * Adds a chance of blood vial drops to the loot tables of some mobs.
     */
    public static void modifyLootTables() {
        // Call once during setup: each call registers another listener and every listener appends
        // its own pool, so repeated calls would stack extra vial chances.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (SHEEP_ID.equals(id)) {
                // One roll, a count fixed at 1 (range 1 to 1) and a 15% random-chance condition;
                // the pool is added beside the table's existing pools, so the vial is an extra
                // drop.
                class_55.class_56 poolBuilder = new class_55.class_56()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(SuitIngredients.BLOOD_VIAL)
                                .method_438(class_141.method_621(class_5662.method_32462(1f, 1f)))
                                .method_421(class_219.method_932(0.15f)));

                tableBuilder.method_336(poolBuilder);
            }
            if (COW_ID.equals(id)) {
                class_55.class_56 poolBuilder = new class_55.class_56()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(SuitIngredients.BLOOD_VIAL)
                                .method_438(class_141.method_621(class_5662.method_32462(1f, 1f)))
                                .method_421(class_219.method_932(0.15f)));

                tableBuilder.method_336(poolBuilder);
            }
            if (PIG_ID.equals(id)) {
                class_55.class_56 poolBuilder = new class_55.class_56()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(SuitIngredients.BLOOD_VIAL)
                                .method_438(class_141.method_621(class_5662.method_32462(1f, 1f)))
                                .method_421(class_219.method_932(0.15f)));

                tableBuilder.method_336(poolBuilder);
            }
            if (VILLAGER_ID.equals(id)) {
                // Same pool, but with a 50% chance.
                class_55.class_56 poolBuilder = new class_55.class_56()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(SuitIngredients.BLOOD_VIAL)
                                .method_438(class_141.method_621(class_5662.method_32462(1f, 1f)))
                                .method_421(class_219.method_932(0.5f)));

                tableBuilder.method_336(poolBuilder);
            }
            if (GOAT_ID.equals(id)) {
                // Same pool, but with a 75% chance.
                class_55.class_56 poolBuilder = new class_55.class_56()
                        .method_352(class_44.method_32448(1f))
                        .method_351(class_77.method_411(SuitIngredients.BLOOD_VIAL)
                                .method_438(class_141.method_621(class_5662.method_32462(1f, 1f)))
                                .method_421(class_219.method_932(0.75f)));

                tableBuilder.method_336(poolBuilder);
            }
        }));
    }


}
