/*
 * Tests that a C2SAbility packet sent through the loopback network toggles the flight ability of
 * the suit the player wears. press sends the packet as the current loopback player. The test sets
 * that player itself and restores the earlier value in finally, even when an assertion fails.
 */
package bond.thematic.api.network;

import bond.thematic.TestWorld;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.mod.Thematic;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ServerNetworkTest {
    private final TestWorld test = new TestWorld();

    @Test
    void abilityPacketTogglesTheWornSuitsAbility() {
        class_3222 player = test.player("presser");
        ThematicArmor suit = TestWorld.suit("net", "flight");
        TestWorld.wear(player, suit);
        ThematicAbility flight = suit.getAbility("flight");
        class_3222 previous = ServerPlayNetworking.loopbackPlayer;
        ServerPlayNetworking.loopbackPlayer = player;
        try {
            // After the first press, flight is active and getCooldown equals duration. After the
            // second, flight is off and getCooldown equals cooldown. A third press straight after
            // that must leave flight off.
            press("flight");
            assertTrue(ThematicAbility.isActive(player, "flight"));
            assertEquals(flight.duration(player), flight.getCooldown(player));
            press("flight");
            assertFalse(ThematicAbility.isActive(player, "flight"));
            assertEquals(flight.cooldown(player), flight.getCooldown(player));
            press("flight");
            assertFalse(ThematicAbility.isActive(player, "flight"));
        } finally {
            ServerPlayNetworking.loopbackPlayer = previous;
        }
    }

    private static void press(String ability) {
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SAbility(true, List.of(ability)));
    }
}
