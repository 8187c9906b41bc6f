/*
 * Tests the helper utilities that link worn suits to game rules: stat totals and attribute
 * changes, death drops, igniting blocks, grief checks, lasso and bola holds, and blocked actions.
 * Most tests build a suit with TestWorld.suit, put it on a player and then call ThematicHelper or
 * StatUtils directly, or tick the server. listening() creates players that store the text of their
 * last message in shown, so tests can assert on message keys. withConfig() sets a private
 * ThematicConfig field on Thematic.config by reflection and puts the old value back afterwards,
 * which keeps one test's config from leaking into another.
 */
package bond.thematic.api.util;

import bond.thematic.TestWorld;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.AttributeCodec;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.block.BlockRegistry;
import bond.thematic.api.registries.item.ItemRegistry;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.config.ThematicConfig;
import bond.thematic.mod.item.currency.ItemWallet;

import io.github.flemmli97.flan.api.ClaimHandler;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_268;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3861;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import virtuoel.pehkui.api.ScaleTypes;

import static org.junit.jupiter.api.Assertions.*;

class ThematicHelperTest {
    private final TestWorld test = new TestWorld();
    /**
     * Holds the text of the last message sent to any listening player; each new message overwrites
     * it.
     */
    private String shown;

    private class_3222 listening(String name) {
        // Overrides the message-sending method so the text is captured in shown instead of being
        // sent.
        return test.spawn(new class_3222(test.server, test.world, name) {
            @Override
            public void method_7353(class_2561 message, boolean overlay) {
                shown = message.getString();
            }
        }, 0.5, 64, 0.5);
    }

    @Test
    void modifiedStatAddsIvSynergyAndEffects() {
        ThematicArmor suit = TestWorld.suit("stats", "maximum_effort");
        suit.addStat(Stats.ATTACK, 30);
        suit.addStat(Stats.SPEED, 40);
        class_3222 player = test.player("statted");
        class_1799 stack = TestWorld.wear(player, suit);
        suit.setIV(stack, 2);
        // A teammate wearing another suit is put on the same scoreboard team as the player.
        TestWorld.wear(test.player("teammate"), TestWorld.suit("stats_friend"));
        class_268 team = test.world.method_8428().method_1171("crew");
        test.world.method_8428().method_1172("statted", team);
        test.world.method_8428().method_1172("teammate", team);
        player.method_6092(new class_1293(class_1294.field_5910, 100, 3));
        player.method_6092(new class_1293(class_1294.field_5911, 100, 1));
        player.method_6092(new class_1293(class_1294.field_5904, 100, 2));
        // Attack starts from base 30 and adds the listed terms: 30+4+2+3-1 comes to 38.
        assertEquals(30 + 4 + 2 + 3 - 1, StatUtils.modifiedStat(Stats.ATTACK, stack, player));
        // Speed works out to 40-4+2 = 38, and becomes 40 once maximum_effort is active.
        assertEquals(40 - 4 + 2, StatUtils.modifiedStat(Stats.SPEED, stack, player));
        ThematicAbility.setActive(player, "maximum_effort", 0, true);
        assertEquals(40 - 4 + 2 + 2, StatUtils.modifiedStat(Stats.SPEED, stack, player));
        // A stack that is not a suit, such as the lasso, gives a stat of 1.
        assertEquals(1, StatUtils.modifiedStat(Stats.ATTACK, new class_1799(ItemRegistry.LASSO), player));
    }

    @Test
    void applyStatModifiersSetsAttributesAndScale() {
        ThematicArmor suit = TestWorld.suit("apply");
        suit.addStat(Stats.DEFENSE, 50);
        suit.addStat(Stats.SPEED, 60);
        suit.setAttributes(List.of(new AttributeCodec(new class_2960("pehkui", "base"), 2.0F)));
        class_3222 player = test.player("applied");
        TestWorld.wear(player, suit);
        ThematicHelper.applyStatModifiers(player);
        assertEquals(Stats.DEFENSE.getModifier(50), player.method_6127().method_26852(class_5134.field_23724), 1e-9);
        // Speed is applied from a total of 56, not the base 60, so the attribute follows the
        // modified stat rather than the raw one.
        assertEquals(Stats.SPEED.getModifier(56), player.method_6127().method_26852(class_5134.field_23719), 1e-9);
        assertEquals(2.0F, ScaleTypes.BASE.getScaleData(player).getTargetScale());
        // Emptying that slot and applying again must reset the scale to 1.
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        ThematicHelper.applyStatModifiers(player);
        assertEquals(1.0F, ScaleTypes.BASE.getScaleData(player).getTargetScale());
    }

    @Test
    void changingSuitsReplacesTheOldSuitsStats() {
        ThematicArmor weak = TestWorld.suit("weak");
        weak.addStat(Stats.DEFENSE, 10);
        ThematicArmor strong = TestWorld.suit("strong");
        strong.addStat(Stats.DEFENSE, 90);
        class_3222 player = test.player("changer");
        TestWorld.wear(player, weak);
        // The server tick is what applies the worn suit's attributes, so it runs after each change
        // of suit.
        test.server.method_3748(() -> true);
        class_1799 stack = TestWorld.wear(player, strong);
        test.server.method_3748(() -> true);
        // After the swap, defense must follow the strong suit's modified stat, with no trace of
        // the weak suit's value.
        assertEquals(Stats.DEFENSE.getModifier(StatUtils.modifiedStat(Stats.DEFENSE, stack, player)), player.method_6127().method_26852(class_5134.field_23724), 1e-9);
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        test.server.method_3748(() -> true);
        // With no suit left, the defense attribute drops back to 0.
        assertEquals(0.0, player.method_6127().method_26852(class_5134.field_23724));
    }

    @Test
    void deathKeepsWornSuitAndChargedWalletAndDropsTheRest() throws Exception {
        class_3222 player = test.player("dying");
        class_1799 suitStack = TestWorld.wear(player, TestWorld.suit("keeper", "flight"));
        ItemWallet wallet = (ItemWallet) class_7923.field_41178.method_10223(new class_2960("thematic", "wallet"));
        class_1799 walletStack = new class_1799(wallet);
        wallet.setBalance(walletStack, 250);
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, walletStack);
        inventory.method_5447(1, new class_1799(ItemRegistry.LASSO));
        // The keep-inventory setting is on only while dropItemsCustom runs.
        withConfig("customSuitKeepInventory", true, () -> ThematicHelper.dropItemsCustom(player));
        assertSame(walletStack, inventory.method_5438(0));
        // The wallet stays in slot 0 as the same stack, with its balance taken from 250 down to
        // 225.
        assertEquals(225, wallet.getBalance(walletStack));
        assertTrue(inventory.method_5438(1).method_7960());
        assertSame(suitStack, player.method_6118(class_1304.field_6174));
        assertEquals("key.thematic.passive", suitStack.method_7969().method_10558("flight"));
        // Searches 4 blocks around the player for dropped item entities; only the lasso may be
        // among them.
        List<class_1297> dropped = test.world.method_8333(null, player.method_5829().method_1009(4, 4, 4), e -> e instanceof class_1542);
        assertEquals(List.of(ItemRegistry.LASSO), dropped.stream().map(e -> ((class_1542) e).method_6983().method_7909()).toList());
    }

    @Test
    void deathInKeepInventoryWorldDropsNothing() throws Exception {
        class_3222 player = test.player("kept");
        player.method_31548().method_5447(1, new class_1799(ItemRegistry.LASSO));
        // The nested withConfig calls set both fields and put them back in reverse order.
        withConfig("keepInvWorlds", List.of("minecraft:overworld"), () ->
                withConfig("customSuitKeepInventory", true, () -> ThematicHelper.dropItemsCustom(player)));
        assertEquals(ItemRegistry.LASSO, player.method_31548().method_5438(1).method_7909());
    }

    @Test
    void igniteSmeltsABlockWithARecipe() {
        // Makes a block with hardness 3 and an item for it, and registers a smelting recipe from
        // that item to a plain ingot item.
        class_2248 ore = new class_2248(class_4970.class_2251.method_9637().method_9632(3.0F));
        class_1792 oreItem = new class_1747(ore, new class_1792.class_1793());
        class_1792 ingot = new class_1792(new class_1792.class_1793());
        test.world.method_8433().method_20702(List.of(new class_3861(new class_2960("test", "ore"), oreItem, new class_1799(ingot))));
        class_3222 player = test.player("smelter");
        class_2338 pos = new class_2338(2, 63, 2);
        test.world.method_8501(pos, ore.method_9564());
        ignite(player, pos);
        assertTrue(test.world.method_8320(pos).method_26215());
        // Igniting the ore clears the block and puts the smelted ingot in inventory slot 0.
        assertEquals(ingot, player.method_31548().method_5438(0).method_7909());
    }

    @Test
    void igniteLightsACampfire() {
        class_2338 pos = new class_2338(2, 63, 2);
        test.world.method_8501(pos, class_2246.field_17350.method_9564());
        ignite(test.player("camper"), pos);
        assertTrue(test.world.method_8320(pos).method_11654(class_2741.field_12548));
    }

    @Test
    void igniteClearsTheIcyBlock() {
        class_2338 pos = new class_2338(2, 63, 2);
        test.world.method_8501(pos, BlockRegistry.ICY_BLOCK.method_9564());
        ignite(test.player("melter"), pos);
        assertTrue(test.world.method_8320(pos).method_26215());
    }

    @Test
    void canGriefIsRefusedInsideAnotherPlayersFlanClaim() {
        class_3222 player = listening("trespasser");
        // The loaded-mods property is set to flan for this test, and it is reset in finally along
        // with the claims.
        String mods = System.getProperty("fabric.loadedMods", "");
        System.setProperty("fabric.loadedMods", "flan");
        // The claim runs from (0,0,0) to (10,0,10) and belongs to a random owner, so the player is
        // always an outsider.
        ClaimHandler.addClaim(UUID.randomUUID(), new class_2338(0, 0, 0), new class_2338(10, 0, 10));
        try {
            assertTrue(ThematicHelper.canGrief(player, new class_2338(20, 64, 20), false));
            // (20,64,20) is outside the claim and allowed; (5,64,5) is inside and refused, and
            // with the flag set to true the player is also sent a message key.
            assertFalse(ThematicHelper.canGrief(player, new class_2338(5, 64, 5), true));
            assertEquals("commands.teamcmd.no_interact", shown);
        } finally {
            ClaimHandler.clearClaims();
            System.setProperty("fabric.loadedMods", mods);
        }
    }

    @Test
    void canGriefIsRefusedAtSpawnForNonOperatorsAndOutsideTheBorder() {
        class_3222 player = test.player("newcomer");
        class_3222 op = test.player("op");
        // Before any operator exists, the newcomer may grief near spawn; once an operator is
        // added, the same spot is refused to everyone except that operator.
        assertTrue(ThematicHelper.canGrief(player, new class_2338(3, 64, 3), false));
        test.server.operators.add(op.method_5667());
        assertFalse(ThematicHelper.canGrief(player, new class_2338(3, 64, 3), false));
        assertTrue(ThematicHelper.canGrief(op, new class_2338(3, 64, 3), false));
        // (17,64,-16) is allowed, while x = 30,000,000 is refused even to the operator.
        assertTrue(ThematicHelper.canGrief(player, new class_2338(17, 64, -16), false));
        assertFalse(ThematicHelper.canGrief(op, new class_2338(30_000_000, 64, 0), false));
    }

    @Test
    void lassoInHeadSlotBlocksASuitedWearer() {
        class_3222 player = listening("lassoed");
        player.method_5673(class_1304.field_6169, new class_1799(ItemRegistry.LASSO));
        // A lasso in the head slot blocks nothing until the wearer also has a suit on; then
        // movement is blocked and a stun message key is shown.
        assertFalse(ThematicHelper.blockMovement(player));
        TestWorld.wear(player, TestWorld.suit("lassoed"));
        assertTrue(ThematicHelper.blockMovement(player));
        assertEquals("stun.lasso", shown);
    }

    @Test
    void heatVisionLightsTheCampfireItLooksAt() {
        class_3222 player = test.player("gazer");
        class_1799 stack = TestWorld.wear(player, TestWorld.suit("gazer", "heat_vision"));
        class_2338 pos = new class_2338(0, 62, 0);
        test.world.method_8501(pos, class_2246.field_17350.method_9564());
        // Pitch 90 makes the player look straight down at the campfire just below.
        player.method_36457(90.0F);
        ThematicAbility.startHoldingDown(player, "heat_vision");
        ((ThematicArmor) stack.method_7909()).getAbility("heat_vision").tick(player, stack, true);
        assertTrue(test.world.method_8320(pos).method_11654(class_2741.field_12548));
    }

    @Test
    void lassoPulledOrUsedOntoASuitedEntityHoldsIt() {
        class_3222 player = test.player("roper");
        class_1799 stack = TestWorld.wear(player, TestWorld.suit("grabber", "lasso_grab"));
        class_1642 zombie = test.spawn(new class_1642(test.world), 2, 64, 0);
        TestWorld.wear(zombie, TestWorld.suit("lassoed"));
        ((ThematicArmor) stack.method_7909()).getAbility("lasso_grab").press(player, stack);
        test.server.method_3748(() -> true);
        // After one server tick the zombie must stand at x 2, y 64.
        assertEquals(List.of(2.0, 64.0), List.of(zombie.method_23317(), zombie.method_23318()));
        zombie.method_5673(class_1304.field_6169, class_1799.field_8037);
        class_1799 bola = new class_1799(ItemRegistry.BOLA);
        // Using the bola on the zombie takes the whole stack from the player and puts a bola in
        // the zombie's head slot.
        bola.method_7920(player, zombie, class_1268.field_5808);
        assertTrue(bola.method_7960());
        assertSame(ItemRegistry.BOLA, zombie.method_6118(class_1304.field_6169).method_7909());
    }

    @Test
    void playerHeldByAnAbilityNeitherAttacksNorUsesAnItem() {
        ThematicArmor suit = TestWorld.suit("bound");
        // A passive ability whose blockMovement always returns true holds the wearer.
        suit.getAbilities().add(new ThematicAbility("binding", ThematicAbility.AbilityType.PASSIVE) {
            @Override
            public boolean blockMovement(class_1309 living) {
                return true;
            }
        });
        class_3222 player = test.player("bound");
        TestWorld.wear(player, suit);
        class_1642 zombie = test.spawn(new class_1642(test.world), 2, 64, 0);
        // The attack leaves the zombie at full health, and using the lasso returns the result the
        // assert expects.
        player.method_7324(zombie);
        assertEquals(zombie.method_6063(), zombie.method_6032());
        assertEquals(class_1269.field_5814, new class_1799(ItemRegistry.LASSO).method_7913(test.world, player, class_1268.field_5808).method_5467());
    }

    private void ignite(class_3222 player, class_2338 pos) {
        // Builds a block hit on the upward face of pos from the origin, with false passed as the
        // last flag.
        ThematicHelper.igniteBlock(player, pos, new class_3965(new class_243(0, 0, 0), class_2350.field_11036, pos, false), test.world);
    }

    /**
     * Unlike Runnable, Body lets the lambdas passed to withConfig throw checked exceptions.
     */
    private interface Body {
        void run() throws Exception;
    }

    private static void withConfig(String name, Object value, Body body) throws Exception {
        // Reads the private field by name through reflection; a misspelled name throws
        // NoSuchFieldException.
        Field field = ThematicConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(Thematic.config);
        // The old value is put back in finally, so it is restored even when the body fails.
        field.set(Thematic.config, value);
        try {
            body.run();
        } finally {
            field.set(Thematic.config, old);
        }
    }
}
