/*
 * Tests the ability behaviour of suits worn by test players and zombies in a TestWorld. The
 * helpers set up each scene: suited makes a named player wearing a suit called "test_" plus the
 * ability id, zombie spawns one at x 0.5, y 64 and z 0.5 plus an offset, tick runs server ticks,
 * and key sends an ability packet through the loopback network as one player. Each test then
 * checks one effect of its ability: health after hits, the current target, the base scale, the
 * first inventory slot, a render count or the entities near the origin.
 */
package bond.thematic.api.abilities;

import bond.thematic.TestWorld;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.keybind.ThematicKeybinds;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.ThematicClient;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1667;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_746;
import net.minecraft.class_776;

import org.junit.jupiter.api.Test;

import virtuoel.pehkui.api.ScaleTypes;

import static org.junit.jupiter.api.Assertions.*;

class PassiveAbilitiesTest {
    private final TestWorld test = new TestWorld();

    @Test
    void hitsOnWeakAndImmuneVictims() {
        class_3222 player = suited("kryptonian", "kryptonite_knuckles"), archer = suited("archer", "deadshot");
        // The z offsets of 2, -2 and 3 place the three victims apart, at z 2.5, -1.5 and 3.5.
        class_1642 weak = zombie(2), immune = zombie(-2), plain = zombie(3);
        TestWorld.wear(weak, TestWorld.suit("test_weak", "weakness_kryptonite"));
        TestWorld.wear(immune, TestWorld.suit("test_immune", "immunity_kryptonite"));
        weak.method_5643(player.method_48923().method_48802(player), 2);
        immune.method_5643(player.method_48923().method_48802(player), 2);
        plain.method_5643(archer.method_48923().method_48811(new class_1667(test.world, archer), archer), 2);
        // Each hit is for 2. The weak victim must lose 4, the immune one nothing, and the plain
        // one 7 from the archer's hit, so each suit raises or cancels that amount.
        assertEquals(weak.method_6063() - 4, weak.method_6032());
        assertEquals(immune.method_6063(), immune.method_6032());
        assertEquals(plain.method_6063() - 7, plain.method_6032());
        // Extra damage comes only with a hit that lands: none on an intangible victim.
        class_3222 lethal = suited("lethal", "lethal");
        TestWorld.wear(plain, TestWorld.suit("test_intangibility", "intangibility"));
        // The plain zombie now wears the intangibility suit, and that ability is switched on with
        // the argument 100 before the lethal player hits it.
        ThematicAbility.setActive(plain, "intangibility", 100, true);
        plain.method_5643(lethal.method_48923().method_48802(lethal), 2);
        // The expected value is still 7 below, the same as before this hit, so the lethal hit must
        // add nothing.
        assertEquals(plain.method_6063() - 7, plain.method_6032());
    }

    @Test
    void mobsDropTheWearerUntilHit() {
        class_3222 player = suited("friend", "mob_friendly");
        class_1642 zombie = zombie(2);
        // The zombie has not yet been hit by the wearer, so the target set here must be gone after
        // one tick.
        zombie.method_5980(player);
        tick(1);
        assertNull(zombie.method_5968());
        // Once the wearer has hit the zombie, the same assignment must still hold after the next
        // tick.
        zombie.method_5643(player.method_48923().method_48802(player), 1);
        zombie.method_5980(player);
        tick(1);
        assertSame(player, zombie.method_5968());
    }

    @Test
    void diamondsOverWornTime() {
        class_3222 player = suited("miner", "diamond_timer");
        // Runs exactly as many ticks as the ability's cooldown for this player. The suit is looked
        // up by the name that suited gave it.
        tick(TestWorld.suit("test_diamond_timer").getAbility("diamond_timer").cooldown(player));
        // After those ticks, the first inventory slot must hold class_1802.field_8477.
        assertSame(class_1802.field_8477, player.method_31548().field_7547.get(0).method_7909());
    }

    @Test
    void glidesWhileFalling() {
        class_3222 player = suited("glider", "gliding");
        tick(2);
        // Two ticks are enough for method_6128 to report true for the wearer.
        assertTrue(player.method_6128());
    }

    @Test
    void gotchaLocksTarget() {
        class_3222 player = suited("hunter", "gotcha");
        class_1642 zombie = zombie(2);
        key(player, "gotcha");
        // One key press must both give the ability a target and apply
        // ThematicStatusEffects.field_5912 to the one zombie spawned in this test.
        assertTrue(TestWorld.suit("test_gotcha").getAbility("gotcha").hasTarget(player) && zombie.method_6059(ThematicStatusEffects.field_5912));
    }

    @Test
    void shrinkScale() {
        class_3222 player = suited("ant", "shrink");
        key(player, "shrink");
        // Each press toggles the base target scale: 0.25 after the first press and 1.0 after the
        // second.
        assertEquals(0.25F, ScaleTypes.BASE.getScaleData(player).getTargetScale());
        key(player, "shrink");
        assertEquals(1.0F, ScaleTypes.BASE.getScaleData(player).getTargetScale());
    }

    @Test
    void xRaySkipsStoneOnClient() {
        // Client setup runs only when the first ability keybind has no key binding yet, so the
        // setup is not repeated.
        if (ThematicKeybinds.getKeybind("key.thematic.ability_1").getKeyBinding() == null) new ThematicClient().onInitializeClient();
        class_746 player = TestWorld.clientPlayer("seer");
        TestWorld.wear(player, TestWorld.suit("test_x_ray", "x_ray"));
        class_776 renderer = new class_776();
        // The loop turns x_ray on and then off, and renders the class_2246.field_10340 state at
        // the player's position each time. It expects 0 renders while the ability is on and 1
        // while it is off.
        for (boolean on : List.of(true, false)) {
            TestWorld.suit("test_x_ray").getAbility("x_ray").setActive(player, 0, on);
            renderer.method_3355(class_2246.field_10340.method_9564(), player.method_24515(), player.method_37908(), new class_4587(), null, true, class_5819.method_43047());
            assertEquals(on ? 0 : 1, renderer.getRendered());
        }
    }

    @Test
    void callSupermanSummons() {
        key(suited("caller", "call_superman"), "call_superman");
        // Counts the class_1299.field_6147 entities in a box 18 wide, 30 high and 18 deep, from y
        // 50 to 80 around the origin. Exactly one must be present after the press.
        assertEquals(1, test.world.method_8390(class_1297.class, new class_238(-9, 50, -9, 9, 80, 9), e -> e.method_5864() == class_1299.field_6147).size());
    }

    private class_3222 suited(String name, String ability) {
        class_3222 player = test.player(name);
        TestWorld.wear(player, TestWorld.suit("test_" + ability, ability));
        return player;
    }

    private class_1642 zombie(double z) {
        // Adding z to 0.5 keeps each zombie at the centre of a block column on both x and z.
        return test.spawn(new class_1642(test.world), 0.5, 64, 0.5 + z);
    }

    private void tick(int ticks) {
        // Each pass makes one method_3748 call with a condition that always returns true, so ticks
        // is the number of calls.
        for (int i = 0; i < ticks; i++) test.server.method_3748(() -> true);
    }

    private static void key(class_3222 player, String id) {
        // The loopback player is set for this single send and then reset to null, not restored to
        // any earlier value.
        ServerPlayNetworking.loopbackPlayer = player;
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SAbility(true, List.of(id)));
        ServerPlayNetworking.loopbackPlayer = null;
    }
}
