/*
 * Unit-tests the per-player state that ThematicAbility keeps: cooldowns, active flags, held state,
 * toggles and particle shots. Most tests dress the player in the shared suit first, because an
 * active flag only counts while a suit is worn. Empty anonymous subclasses with PRESS or HOLD type
 * give throwaway ability ids. The static helpers and the instance methods read the same per-player
 * data keyed by id, so a value set one way shows up the other way. The held state is also
 * round-tripped through NBT and a packet buffer into a second player.
 */
package bond.thematic.api.registries.armors.ability;

import bond.thematic.TestWorld;
import bond.thematic.api.callbacks.ThematicAbilityCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.mod.entity.thrown.ProjectileParticleEntity;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_2398;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static bond.thematic.api.registries.armors.ability.ThematicAbility.AbilityType.HOLD;
import static bond.thematic.api.registries.armors.ability.ThematicAbility.AbilityType.PRESS;
import static org.junit.jupiter.api.Assertions.*;

class ThematicAbilityTest {
    private final TestWorld test = new TestWorld();
    /**
     * Built once per test instance, with id rules and one flight ability.
     */
    private final ThematicArmor suit = TestWorld.suit("rules", "flight");

    private class_3222 suited(String name) {
        class_3222 player = test.player(name);
        TestWorld.wear(player, suit);
        return player;
    }

    @Test
    void cooldownStartsAtZeroAddsStaticallyAndCountsDown() {
        class_3222 player = suited("cooling");
        ThematicAbility ability = new ThematicAbility("cool", PRESS) {};
        assertEquals(0, ability.getCooldown(player));
        ThematicAbility.setCooldown(player, 10, "cool");
        ThematicAbility.setCooldown(player, 5, "cool");
        // The static setter adds to what is already stored: 10 and then 5 gives 15.
        assertEquals(15, ThematicAbility.getCooldown(player, "cool"));
        // The instance setter replaces the 15 with 1, and one tick counts it down to 0.
        ability.setCooldown(player, 1);
        ability.tick(player, null, true);
        assertEquals(0, ability.getCooldown(player));
        // A negative cooldown is stored as it is: the instance getter reports 0 while the static
        // getter returns the raw -3.
        ability.setCooldown(player, -3);
        assertEquals(0, ability.getCooldown(player));
        assertEquals(-3, ThematicAbility.getCooldown(player, "cool"));
    }

    @Test
    void activeCountsOnlyWhileASuitIsWorn() {
        class_3222 player = test.player("activating");
        // The flag is stored without a suit but reads as inactive until a suit is worn; the same
        // flag then reads as active.
        ThematicAbility.setActive(player, "on", 0, true);
        assertFalse(ThematicAbility.isActive(player, "on"));
        TestWorld.wear(player, suit);
        assertTrue(ThematicAbility.isActive(player, "on"));
        // Turning the ability off with 7 also stores 7 as its cooldown.
        ThematicAbility.setActive(player, "on", 7, false);
        assertFalse(ThematicAbility.isActive(player, "on"));
        assertEquals(7, ThematicAbility.getCooldown(player, "on"));
    }

    @Test
    void holdStartsOnlyOffCooldownAndSurvivesNbt() {
        class_3222 player = suited("holding");
        // A cooldown of 3 stops the hold from starting.
        ThematicAbility.setCooldown(player, 3, "hold");
        ThematicAbility.startHoldingDown(player, "hold");
        assertFalse(ThematicAbility.isHeldDown(player, "hold"));
        // Setting the cooldown to 0 through an instance clears it, so the next start succeeds.
        new ThematicAbility("hold", HOLD) {}.setCooldown(player, 0);
        ThematicAbility.startHoldingDown(player, "hold");
        assertTrue(ThematicAbility.isActive(player, "hold"));

        // The NBT is sent through a packet buffer and read into another player's data, and the
        // held state must come through intact.
        class_2487 tag = new class_2487();
        ThematicAbility.data(player).writeToNbt(tag);
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10794(tag);
        class_3222 copy = suited("copy");
        ThematicAbility.data(copy).readFromNbt(buf.method_10798());
        assertTrue(ThematicAbility.isHeldDown(copy, "hold"));

        ThematicAbility.stopHolding(player, "hold");
        assertFalse(ThematicAbility.isActive(player, "hold"));
    }

    @Test
    void countdownEndsPressedAbilitiesButKeepsToggles() {
        class_3222 player = suited("toggling");
        List<ThematicAbility> toggled = new ArrayList<>();
        ThematicAbilityCallback.ABILITY_TOGGLE_ON_EVENT.register((entity, ability) -> {
            if (entity == player) toggled.add(ability);
        });
        ThematicAbility flight = suit.getAbility("flight");
        ThematicAbility press = new ThematicAbility("press", PRESS) {};
        // Both abilities start active with 1 tick left and are counted down twice, which runs past
        // zero.
        flight.setActive(player, 1, true);
        flight.toggleOnEvent(player);
        press.setActive(player, 1, true);
        for (int i = 0; i < 2; i++) {
            flight.decrementCooldown(player);
            press.decrementCooldown(player);
        }
        // The toggle stays on and keeps its flight_toggle tag, while the press ability ends and
        // its cooldown restarts at the full configured value.
        assertTrue(ThematicAbility.isActive(player, "flight"));
        assertEquals(class_2481.field_21027, ThematicAbility.data(player).get("flight_toggle"));
        // Listeners are registered globally, so the callback filters by player; the toggle-on
        // event must have fired exactly once, with the registry's flight instance.
        assertEquals(List.of(AbilityRegistry.getAbility("flight")), toggled);
        assertFalse(ThematicAbility.isActive(player, "press"));
        assertEquals(press.cooldown(player), press.getCooldown(player));
        // Switching flight off changes flight_toggle to the other byte tag.
        flight.setActive(player, 0, false);
        assertEquals(class_2481.field_21026, ThematicAbility.data(player).get("flight_toggle"));
    }

    @Test
    void shotParticleHitsAppliesItsEffectsOnceAndExpires() {
        class_3222 shooter = test.player("breather");
        class_1642 zombie = test.spawn(new class_1642(test.world), 0.5, 64, 3.5);
        // The callback uses amplifier 5 if the target already has the effect and 1 otherwise, so
        // an amplifier of 1 afterwards shows it ran only once.
        new ThematicAbility("breath", PRESS) {}.shootParticle(shooter, class_2398.field_11240, 0.0F, 4.0F, 10, 1.0F,
                (owner, target) -> target.method_6092(new class_1293(class_1294.field_5909, 60, target.method_6059(class_1294.field_5909) ? 5 : 1)));
        // Exactly one projectile must appear within 2 blocks of the shooter.
        List<class_1297> shots = test.world.method_8333(null, shooter.method_5829().method_1009(2, 2, 2), e -> e instanceof ProjectileParticleEntity);
        assertEquals(1, shots.size());
        class_1297 shot = shots.get(0);
        for (int i = 0; i < 6; i++) shot.method_5773();
        // Six ticks carry the shot to the zombie three blocks away, which loses exactly the 4.0
        // damage passed in.
        assertEquals(zombie.method_6063() - 4.0F, zombie.method_6032(), 1e-4);
        assertEquals(1, zombie.method_6112(class_1294.field_5909).method_5578());
        for (int i = 0; i < 6; i++) shot.method_5773();
        // Six more ticks must leave the shot removed.
        assertTrue(shot.method_31481());
    }
}
