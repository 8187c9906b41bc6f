/*
 * Drives abilities through the real ability packet instead of calling them directly. key() sends a
 * press or release for one ability id through the network client handle. During the send it swaps
 * the loopback player to the given player, so the server handler sees that player as the sender.
 * tick() advances the test server one tick per loop, and sprays() counts particle projectiles in a
 * box 10,000 blocks out from the origin in every direction. The tests cover a press ability that
 * applies two effects and then waits for its cooldown, a held spray that damages what it faces
 * until released, and a toggle that only acts while switched on.
 */
package bond.thematic.api.registries.armors.ability;

import bond.thematic.TestWorld;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.entity.thrown.ProjectileParticleEntity;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1291;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbilityRulesTest {
    private final TestWorld test = new TestWorld();

    @Test
    void pressStatusEffectAppliesEffectsThenWaitsForCooldown() {
        class_3222 player = test.player("winded");
        ThematicArmor suit = TestWorld.suit("test_second_wind", "second_wind");
        TestWorld.wear(player, suit);
        ThematicAbility ability = suit.getAbility("second_wind");
        key(player, true, "second_wind");
        // Each effect must carry the ability's own duration and amplifier, and is then removed so
        // the second press can show whether it comes back.
        for (class_1291 type : List.of(ThematicStatusEffects.field_5924, ThematicStatusEffects.field_5904)) {
            class_1293 effect = player.method_6112(type);
            assertEquals(ability.duration(player), effect.method_5584());
            assertEquals(ability.amplifier(player), effect.method_5578());
            player.method_6016(type);
        }
        // The cooldown must be set to the configured value and be above zero, or the second press
        // below would fire again.
        assertEquals(ability.cooldown(player), ability.getCooldown(player));
        assertTrue(ability.getCooldown(player) > 0);
        key(player, true, "second_wind");
        // The second press happens during the cooldown, so the removed effect stays absent.
        assertFalse(player.method_6059(ThematicStatusEffects.field_5924));
    }

    @Test
    void heldParticleSprayHitsWhatItFacesUntilReleased() {
        // Lays a six-block strip along z at height 63 as the floor under the player and the
        // zombie.
        for (int z = 0; z < 6; z++) test.world.method_8501(new class_2338(0, 63, z), class_2246.field_10340.method_9564());
        class_3222 player = test.player("dragon");
        TestWorld.wear(player, TestWorld.suit("test_fire_breath", "fire_breath"));
        // Yaw and pitch of 0 make the player look level along +Z, where the zombie stands four
        // blocks away.
        player.method_36456(0);
        player.method_36457(0);
        class_1642 zombie = test.spawn(new class_1642(test.world), player.method_23317(), player.method_23318(), player.method_23321() + 4);
        key(player, true, "fire_breath");
        tick(10);
        assertTrue(zombie.method_6032() < zombie.method_6063());
        key(player, false, "fire_breath");
        // Thirty ticks after release gives any sprays left in flight time to end, so a count of
        // zero means no new ones were spawned.
        tick(30);
        assertEquals(0, sprays());
    }

    @Test
    void toggleTicksOnlyWhileActive() {
        class_3222 player = test.player("detective");
        TestWorld.wear(player, TestWorld.suit("test_detective", "detective_work"));
        class_1642 zombie = test.spawn(new class_1642(test.world), player.method_23317() + 6, player.method_23318(), player.method_23321());
        tick(1);
        assertFalse(zombie.method_6059(ThematicStatusEffects.field_5912));
        key(player, true, "detective_work");
        tick(1);
        assertTrue(zombie.method_6059(ThematicStatusEffects.field_5912));
        // The second press toggles the ability off; after the effect is removed by hand, one more
        // tick must not add it back.
        key(player, true, "detective_work");
        zombie.method_6016(ThematicStatusEffects.field_5912);
        tick(1);
        assertFalse(zombie.method_6059(ThematicStatusEffects.field_5912));
    }

    private void tick(int ticks) {
        // The supplier always returns true, and each loop runs one server tick.
        for (int i = 0; i < ticks; i++) test.server.method_3748(() -> true);
    }

    private int sprays() {
        return test.world.method_8390(ProjectileParticleEntity.class, new class_238(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4), e -> true).size();
    }

    private static void key(class_3222 player, boolean pressed, String id) {
        // The previous loopback player is put back in the finally block, so a send that throws
        // does not leave later sends going out as this player.
        class_3222 previous = ServerPlayNetworking.loopbackPlayer;
        ServerPlayNetworking.loopbackPlayer = player;
        try {
            Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SAbility(pressed, List.of(id)));
        } finally {
            ServerPlayNetworking.loopbackPlayer = previous;
        }
    }
}
