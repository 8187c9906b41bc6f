/*
 * Tests entity behaviour changed by mixins: whether a drowned accepts a player in water, powder
 * snow, the fall and fall-flying callbacks, sneaking under the MOTION effect, latched riding, and
 * no gravity while climbing. Each test reads the hooked method once before and once after adding
 * the suit, effect, data value or listener that should change the result.
 */
package bond.thematic.api.mixin;

import bond.thematic.TestWorld;
import bond.thematic.api.callbacks.FallCallback;
import bond.thematic.api.callbacks.FallFlyingCallback;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1551;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2481;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EntityMixinsTest {
    private final TestWorld test = new TestWorld();

    @Test
    void drownedIgnoresAquaticArmyWearerInWater() {
        class_3222 player = test.player("diver");
        test.world.method_8501(player.method_24515(), class_2246.field_10382.method_9564());
        class_1551 drowned = test.spawn(new class_1551(class_1299.field_6123, test.world), 3, 64, 3);
        // The drowned is spawned three blocks away on x and z. This check shows it accepts the
        // unsuited player before aquatic_army is worn.
        assertTrue(drowned.method_7012(player));
        TestWorld.wear(player, TestWorld.suit("test_aquatic", "aquatic_army"));
        assertFalse(drowned.method_7012(player));
    }

    @Test
    void snowImmunityIgnoresPowderSnow() {
        class_3222 player = test.player("skier");
        test.world.method_8501(player.method_24515(), class_2246.field_27879.method_9564());
        test.world.method_8501(player.method_24515().method_10074(), class_2246.field_10340.method_9564());
        // There is one tick before and one after putting on the suit, so field_27857 is compared
        // with the same blocks in place.
        player.method_5773();
        assertTrue(player.field_27857);
        TestWorld.wear(player, TestWorld.suit("test_snow", "snow_immunity"));
        player.method_5773();
        assertFalse(player.field_27857);
    }

    @Test
    void landingAfterFallFiresFallCallback() {
        List<class_1297> landed = new ArrayList<>();
        FallCallback.EVENT.register(landed::add);
        class_1642 zombie = test.spawn(new class_1642(test.world), 0, 64, 0);
        // This call must not fire the callback. After field_6017 is set to 4, the same call fires
        // it.
        zombie.method_38785();
        assertFalse(landed.contains(zombie));
        zombie.field_6017 = 4;
        zombie.method_38785();
        assertTrue(landed.contains(zombie));
    }

    @Test
    void motionEntityIsNotSneaking() {
        class_1642 zombie = test.spawn(new class_1642(test.world), 0, 64, 0);
        zombie.method_5660(true);
        assertTrue(zombie.method_5715());
        zombie.method_6092(new class_1293(ThematicStatusEffects.MOTION, 100));
        // All three checks must be false once MOTION is applied, even though the sneak flag set
        // above is still on.
        assertFalse(zombie.method_5715() || zombie.method_21751() || zombie.method_18276());
    }

    @Test
    void latchedPassengerRidesBehindVehicle() {
        class_3222 player = test.player("latcher");
        TestWorld.wear(player, TestWorld.suit("test_latch", "latch"));
        ThematicAbility.setActive(player, "latch", 0, true);
        // The zombie is spawned at x 10, z 10. After one tick the player is expected at x 10, 0.5
        // above the zombie and at z 10 - 1.15 = 8.85.
        class_1642 zombie = test.spawn(new class_1642(test.world), 10, 64, 10);
        assertTrue(player.method_5804(zombie));
        test.server.method_3748(() -> true);
        assertEquals(10, player.method_23317(), 1e-6);
        assertEquals(zombie.method_23318() + 0.5, player.method_23318(), 1e-6);
        assertEquals(10 - 1.15, player.method_23321(), 1e-6);
        // toggleOffEvent must end the ride, so the player has no vehicle afterwards.
        TestWorld.suit("test_latch").getAbility("latch").toggleOffEvent(player);
        assertNull(player.method_5854());
    }

    @Test
    void climbingPlayerHasNoGravity() {
        class_3222 player = test.player("climber");
        assertFalse(player.method_5740());
        // The climbing data value alone, with no suit worn, makes method_5740 true.
        ThematicAbility.data(player).set("climbing", class_2481.field_21027);
        assertTrue(player.method_5740());
    }

    @Test
    void fallFlyingListenerTakesTheElytraTick() {
        class_1642 glider = test.spawn(new class_1642(test.world), 0, 80, 0);
        glider.method_5773();
        assertFalse(glider.method_6128());
        // The glider is spawned at y 80 and ticked once with no listener. After this listener
        // claims the glider, the next tick makes method_6128 true.
        FallFlyingCallback.EVENT.register(entity -> entity == glider);
        glider.method_5773();
        assertTrue(glider.method_6128());
    }
}
