/*
 * Drives suit abilities end to end on a TestWorld. Each test makes a player wearing a suit with
 * named abilities, presses ability keys by sending C2SAbility packets, advances the server with
 * tick and checks the resulting world state. Suits are memoized by id in TestWorld, so each test
 * uses its own suit ids. Each test instance comes with a fresh TestWorld, and with it a fresh
 * server.
 */
package bond.thematic.api.abilities;

import bond.thematic.TestWorld;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.mod.Thematic;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbilityBehaviourTest {
    private final TestWorld test = new TestWorld();

    @Test
    void screensOpenAndSelectionsActOnEveryPress() {
        class_3222 player = suited("screens", "backpack", "crafting_table", "utility_belt");
        key(player, "backpack");
        // The open handler's inventory must be the very object that getInventory returns for
        // backpack.
        assertSame(ThematicAbility.getInventory(player, "backpack"), ((class_1707) player.field_7512).method_7629());
        key(player, "crafting_table");
        assertInstanceOf(class_1714.class, player.field_7512);
        // Two presses of utility_belt must leave gadgetsSelected at 2, so each press counts.
        key(player, "utility_belt");
        key(player, "utility_belt");
        assertEquals(2, ThematicAbility.getInteger(player, "gadgetsSelected"));
    }

    @Test
    void itemSetsAreGivenAndTakenBack() {
        // crowbar is registered in class_7923.field_41178 as thematic:crowbar for this test.
        class_1792 shears = class_1802.field_8868, crowbar = class_2378.method_10230(class_7923.field_41178, new class_2960("thematic", "crowbar"), new class_1792(new class_1792.class_1793()));
        ThematicArmor suit = TestWorld.suit("items", "give_item", "equip_crowbar");
        suit.setGuns(new ArrayList<>(List.of(new class_1799(shears), new class_1799(crowbar))));
        class_3222 player = suited("items");
        class_1661 inventory = player.method_31548();
        // The player already holds one pair of shears, so after give_item one of each item is
        // expected, not two pairs of shears.
        player.method_7270(new class_1799(shears));
        key(player, "give_item");
        assertEquals(List.of(1, 1), List.of(inventory.method_18861(shears), inventory.method_18861(crowbar)));
        // equip_crowbar toggles: the first press adds a second crowbar, and the next press takes
        // it back.
        key(player, "equip_crowbar");
        assertEquals(2, inventory.method_18861(crowbar));
        key(player, "equip_crowbar");
        assertEquals(1, inventory.method_18861(crowbar));
    }

    @Test
    void mountIsSummonedRiddenAndSentAway() {
        class_3222 player = suited("mount", "summon_horse");
        key(player, "summon_horse");
        class_1297 horse = player.method_5854();
        assertInstanceOf(class_1498.class, horse);
        // Clearing the cooldown lets the second press go through and send the horse away.
        TestWorld.suit("mount").getAbility("summon_horse").setCooldown(player, 0);
        key(player, "summon_horse");
        assertTrue(player.method_5854() == null && horse.method_31481());
    }

    @Test
    void arrowsAreFired() {
        class_3222 player = suited("arrows", "hurricane_bow", "boxing_glove");
        key(player, "hurricane_bow");
        // One hurricane_bow press must leave 5 arrows in the world.
        assertEquals(5, all(class_1667.class).size());
        // The zombie stands 4 blocks along z from the player.
        class_1642 zombie = test.spawn(new class_1642(test.world), 0.5, 64, 4.5);
        key(player, "boxing_glove");
        tick(5);
        assertTrue(zombie.method_6032() < 20);
    }

    @Test
    void lightningAndExplosionHurtTargetsButNotTeammates() {
        class_3222 player = suited("storm", "lightning_slam", "grenade");
        class_3222 mate = test.spawn(new class_3222(test.server, test.world, "mate"), 1.5, 64, 0.5);
        class_269 board = test.world.method_8428();
        // The player and the mate share team t12, set up with method_1135(false).
        class_268 team = board.method_1171("t12");
        team.method_1135(false);
        board.method_1172("storm", team);
        board.method_1172("mate", team);
        class_1642 zombie = test.spawn(new class_1642(test.world), 0.5, 64, 2.5);
        key(player, "lightning_slam");
        // Lightning aimed at a zombie 2 blocks away must hurt it and leave exactly one class_1538
        // entity.
        assertTrue(zombie.method_6032() < 20 && all(class_1538.class).size() == 1);
        zombie.method_6033(20);
        class_1642 immune = test.spawn(new class_1642(test.world), 1.5, 64, 2.5);
        // A zombie wearing an immunity_explosion suit must take no damage from the grenade.
        TestWorld.wear(immune, TestWorld.suit("immune", "immunity_explosion"));
        key(player, "grenade");
        tick(5);
        assertTrue(zombie.method_6032() < 20 && immune.method_6032() == 20);
        assertEquals(List.of(20F, 20F), List.of(player.method_6032(), mate.method_6032()));
    }

    @Test
    void groundPoundHurtsAroundWhereItLands() {
        // A 7 by 7 stone floor at y 63, from -3 to 3 on x and z, to land on.
        for (int x = -3; x < 4; x++) for (int z = -3; z < 4; z++) test.world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
        class_3222 player = suited("pound", "ground_pound");
        class_1642 zombie = test.spawn(new class_1642(test.world), 2.5, 64, 0.5);
        key(player, "ground_pound");
        tick(5);
        // After 5 ticks, the zombie 2 blocks away is still untouched; the damage comes only after
        // 40 more ticks.
        assertEquals(20, zombie.method_6032());
        tick(40);
        assertTrue(zombie.method_6032() < 20);
    }

    @Test
    void projectilesTurnBackOrPassAndMeleeHitsAreParried() {
        class_3222 player = suited("guard", "bracelet_reflect", "intangibility", "buzzer_parry", "fake_out");
        player.method_5875(true);
        key(player, "bracelet_reflect");
        // A reflected arrow must head back toward +z and be owned by the player.
        class_1667 arrow = shoot();
        assertTrue(arrow.method_18798().field_1350 > 0 && arrow.method_24921() == player);
        arrow.method_31472();
        key(player, false, "bracelet_reflect");
        key(player, "intangibility");
        // With intangibility on, the arrow passes through the player to a z below 0.
        assertTrue(shoot().method_23321() < 0);
        class_1642 zombie = test.spawn(new class_1642(test.world), 2.5, 64, 0.5);
        class_1282 hit = test.world.method_48963().method_48812(zombie);
        // An intangible player must refuse the zombie's melee hit.
        assertFalse(player.method_5643(hit, 4));
        // A second intangibility press turns it off before the parry is tested.
        key(player, "intangibility");
        key(player, "buzzer_parry");
        assertFalse(player.method_5643(hit, 4));
        // A parried hit pushes the zombie toward +x, away from the player, and uses up
        // buzzer_parry, so the next hit lands.
        assertTrue(zombie.method_18798().field_1352 > 0 && !ThematicAbility.isActive(player, "buzzer_parry"));
        assertTrue(player.method_5643(hit, 4));
        key(player, "fake_out");
        // fake_out must refuse the next hit.
        assertFalse(player.method_5643(hit, 4));
    }

    private class_1667 shoot() {
        // Fired from 0.5, 65, 4 at speed 1 toward -z, then 6 ticks are run.
        class_1667 arrow = test.spawn(new class_1667(class_1299.field_6122, test.world), 0.5, 65, 4);
        arrow.method_18799(new class_243(0, 0, -1));
        tick(6);
        return arrow;
    }

    private class_3222 suited(String name, String... abilities) {
        class_3222 player = test.player(name);
        TestWorld.wear(player, TestWorld.suit(name, abilities));
        return player;
    }

    private <T extends class_1297> List<T> all(Class<T> type) {
        // Every entity of the type within 1e4 on each axis.
        return test.world.method_8390(type, new class_238(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4), e -> true);
    }

    private void tick(int ticks) {
        // Each tick runs method_3748 with a check that always returns true.
        for (int i = 0; i < ticks; i++) test.server.method_3748(() -> true);
    }

    private static void key(class_3222 player, String id) {
        key(player, true, id);
    }

    private static void key(class_3222 player, boolean pressed, String id) {
        // Points ServerPlayNetworking.loopbackPlayer at the player, then sends one C2SAbility
        // naming one ability through the client handle.
        ServerPlayNetworking.loopbackPlayer = player;
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SAbility(pressed, List.of(id)));
    }
}
