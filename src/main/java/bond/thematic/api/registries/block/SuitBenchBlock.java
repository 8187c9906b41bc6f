/*
 * Using the block gives the player a class_747 whose factory builds a SuitBenchScreenHandler from
 * the sync id and inventory, titled with class_2561.method_43471 of "block.thematic.suit_bench".
 * This runs only where world.field_9236 is false, yet the method returns class_1269.field_5812 on
 * both sides.
 */
package bond.thematic.api.registries.block;

import bond.thematic.mod.screen.handler.SuitBenchScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class SuitBenchBlock extends class_2248 {
    public SuitBenchBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236) player.method_17355(new class_747((syncId, inventory, user) -> new SuitBenchScreenHandler(syncId, inventory), class_2561.method_43471("block.thematic.suit_bench")));
        return class_1269.field_5812;
    }
}
