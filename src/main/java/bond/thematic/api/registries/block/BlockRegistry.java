/*
 * Creates two blocks and, in init, registers each one with a matching block item in the thematic
 * namespace. It also registers the suit bench screen handler type under the same suit_bench id.
 */
package bond.thematic.api.registries.block;

import bond.thematic.api.registries.item.ItemRegistry;
import bond.thematic.mod.screen.handler.SuitBenchScreenHandler;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class BlockRegistry {
    public static final class_2248 ICY_BLOCK = new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F));
    public static final class_2248 SUIT_BENCH = new SuitBenchBlock(class_4970.class_2251.method_9637().method_9632(2.5F));

    public static void init() {
        registerBlock(ICY_BLOCK, new class_2960("thematic", "icy_block"));
        registerBlock(SUIT_BENCH, new class_2960("thematic", "suit_bench"));
        // This goes into a different registry, so sharing the suit_bench id with the block does
        // not clash.
        class_2378.method_10230(class_7923.field_41187, new class_2960("thematic", "suit_bench"), SuitBenchScreenHandler.TYPE);
    }

    public static class_2248 registerBlock(class_2248 block, class_2960 id) {
        class_2378.method_10230(class_7923.field_41175, id, block);
        // Each block gets a class_1747 item registered under the same id through ItemRegistry.
        ItemRegistry.registerItem(new class_1747(block, new class_1792.class_1793()), id);
        return block;
    }
}
