/*
 * Checks the suit bench flow: useBenchAndPick installs a recipe needing 2 lassos for the bench
 * suit, puts the given count of lassos in slot 5, opens the bench and clicks the suit's row on the
 * open screen. With 3 lassos, taking handler slot 0 moves the suit into inventory slot 8 and
 * leaves 3 - 2 = 1 lasso. With 1 lasso nothing is offered, the take returns an empty stack, and
 * slot 5 keeps its 1.
 */
package bond.thematic.mod.screen;

import bond.thematic.TestWorld;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.block.BlockRegistry;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.item.ItemRegistry;
import bond.thematic.api.registries.recipe.SuitRecipe;
import bond.thematic.mod.screen.handler.SuitBenchScreenHandler;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SuitBenchTest {
    private final TestWorld test = new TestWorld();
    private final ThematicArmor suit = TestWorld.suit("bench_suit");

    @Test
    void takingTheSelectedSuitConsumesItsRecipe() {
        class_3222 player = test.player("crafter");
        SuitBenchScreenHandler handler = useBenchAndPick(player, 3);
        handler.method_7601(player, 0);
        assertSame(suit, player.method_31548().method_5438(8).method_7909());
        assertEquals(1, player.method_31548().method_5438(5).method_7947());
    }

    @Test
    void nothingIsOfferedWhenTheInventoryFallsShort() {
        class_3222 player = test.player("short");
        SuitBenchScreenHandler handler = useBenchAndPick(player, 1);
        assertTrue(handler.field_7761.get(0).method_7677().method_7960());
        assertTrue(handler.method_7601(player, 0).method_7960());
        assertEquals(1, player.method_31548().method_5438(5).method_7947());
    }

    private SuitBenchScreenHandler useBenchAndPick(class_3222 player, int lassos) {
        test.world.method_8433().method_20702(List.of(new SuitRecipe(suit.getRecipe(), List.of(new class_1799(ItemRegistry.LASSO, 2)), new class_1799(suit))));
        player.method_31548().method_5447(5, new class_1799(ItemRegistry.LASSO, lassos));
        TestWorld.clientPlayer(player.method_5820());
        BlockRegistry.SUIT_BENCH.method_9534(BlockRegistry.SUIT_BENCH.method_9564(), test.world, new class_2338(1, 63, 1), player, class_1268.field_5808, null);
        SuitBenchScreenHandler handler = (SuitBenchScreenHandler) player.field_7512;
        // The selection starts at -1, so only the click below can choose the suit.
        EntityComponents.SUIT_COMPONENT_COMPONENT_KEY.get(player).setSelectedSuit(-1);
        // The loopback target is this player only for the click, and finally restores the former
        // target even when the click throws.
        class_3222 previous = ServerPlayNetworking.loopbackPlayer;
        ServerPlayNetworking.loopbackPlayer = player;
        // The click's y is the suit's index in getArmors times 10 plus 5, so index 4 gives 45,
        // halfway into its 10-unit band; x is -50 as given.
        try {
            ((SuitBenchScreen) class_310.method_1551().field_1755).method_25402(-50, ArmorRegistry.getArmors().indexOf(suit) * 10 + 5, 0);
        } finally {
            ServerPlayNetworking.loopbackPlayer = previous;
        }
        return handler;
    }
}
