/*
 * Checks that running the server's data reload applies the armor JSON in the test resources to
 * suits already registered through TestWorld.suit. It reads back ability order, keybind, level,
 * assets, stats, fighting types, tier, recipe, WIP flag and scale attributes, and confirms the
 * suit object itself is updated, not replaced. It also checks loot table changes and suit recipes
 * from the same reload. One test shows that files that fail are logged to standard error while the
 * other files still load. Another calls loadArmorCodec directly, with minimal codecs built by
 * codec(), to show that new fighting types replace earlier ones.
 */
package bond.thematic.api.registries.armors.armor;

import bond.thematic.TestWorld;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.recipe.SuitRecipe;
import bond.thematic.api.util.ThematicHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ArmorReloadTest {
    private final TestWorld test = new TestWorld();

    @Test
    void reloadAppliesJsonToRegisteredArmor() {
        ThematicArmor suit = TestWorld.suit("json_suit");
        test.server.method_29439(List.of());
        // The abilities keep the order given in the JSON, flight and then punch.
        assertEquals(List.of("flight", "punch"), suit.getAbilities().stream().map(ThematicAbility::getId).toList());
        ThematicAbility punch = suit.getAbility("punch");
        assertEquals("key.thematic.ability_2", punch.getKeybind());
        assertEquals(3, punch.getLevel());
        assertEquals("t3:punch", punch.assets().texture());
        // Map equality ignores order but needs exactly these two entries.
        assertEquals(Map.of(Stats.SPEED, 40, Stats.DEFENSE, 55), suit.getStats());
        assertEquals(70, suit.getMaxStats().get(Stats.DEFENSE));
        assertTrue(suit.fightingTypes.contains(ThematicArmor.FIGHTING_TYPE.DUELIST));
        assertEquals(3, suit.getSuitTier());
        assertEquals(new class_2960("thematic", "recipe"), suit.getRecipe());
        assertFalse(suit.isWip());
        // Finds the pehkui:base attribute; orElseThrow fails the test if the JSON gave no such
        // attribute.
        assertEquals(1.5F, suit.getAttributes().stream().filter(a -> a.scaleTypeId().toString().equals("pehkui:base")).findFirst().orElseThrow().getEffect());
        assertSame(suit, ArmorRegistry.getArmor("json_suit"));
        // The registry's data map keeps the tier separately from the suit object.
        assertEquals(3, ArmorRegistry.ARMOR_DATA.get("json_suit").tier());
    }

    @Test
    void reloadLoadsLootTablesThroughTheModifierAndSuitRecipes() {
        ThematicArmor suit = TestWorld.suit("json_suit");
        test.server.method_29439(List.of());
        // The sheep loot table is checked through its string form, which must list the blood_vial
        // item entry.
        assertTrue(test.server.method_3857().method_367(new class_2960("minecraft", "entities/sheep")).toString().contains("item(blood_vial)"));
        SuitRecipe recipe = (SuitRecipe) test.world.method_8433().method_8130(new class_2960("test", "suit")).orElseThrow();
        assertSame(suit, recipe.getReturnItem().method_7909());
    }

    @Test
    void badFileIsLoggedAndTheOthersStillLoad() {
        TestWorld.suit("json_suit");
        // The bad_scale suit is worn so that the server tick after the failed reload runs with
        // that suit on a player.
        TestWorld.wear(test.player("scaled"), TestWorld.suit("bad_scale"));
        // Removing json_suit's data first lets the last assert prove the reload added it again
        // despite the broken files.
        ArmorRegistry.ARMOR_DATA.remove("json_suit");
        // Standard error is captured so the failure messages can be checked, and restored in
        // finally even if the reload throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            assertDoesNotThrow(() -> test.server.method_29439(List.of()));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Failed to load armor at test:armors/altered/broken.json"), log::toString);
        assertTrue(log.toString().contains("Failed to load armor at test:armors/altered/bad_scale.json"), log::toString);
        assertDoesNotThrow(() -> test.server.method_3748(() -> true));
        assertTrue(ArmorRegistry.ARMOR_DATA.containsKey("json_suit"));
    }

    @Test
    void newDataReplacesTheFightingTypesOfEarlierData() {
        ThematicArmor suit = TestWorld.suit("retyped");
        ArmorRegistry.loadArmorCodec(codec("BRAWLER"), suit, false);
        // The second load replaces the first one's fighting types, leaving only DUELIST.
        ArmorRegistry.loadArmorCodec(codec("DUELIST"), suit, false);
        assertEquals(List.of(ThematicArmor.FIGHTING_TYPE.DUELIST), suit.fightingTypes);
        class_3222 player = test.player("retyped");
        TestWorld.wear(player, suit);
        // With the suit worn, attack for BRAWLER comes out at 1/8.
        assertEquals(1.0 / 8.0, ThematicHelper.getAttack(player, ThematicArmor.FIGHTING_TYPE.BRAWLER), 1e-9);
        // A fighting type name in lowercase must not throw.
        assertDoesNotThrow(() -> ArmorRegistry.loadArmorCodec(codec("brawler"), suit, false));
    }

    private static ArmorCodec codec(String fightingType) {
        // Fills in only the fighting type; every other list is empty and the rest are fixed
        // values.
        return new ArmorCodec(List.of(), List.of(), List.of(fightingType), List.of(), 1, new class_2960("thematic", "invalid"), List.of(), false);
    }
}
