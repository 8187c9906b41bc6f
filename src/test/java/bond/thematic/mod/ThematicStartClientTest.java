/*
 * Drives the client entry point and the loopback network alongside a TestWorld server: each test
 * dresses a server player and a same-named client player in one suit through suited. It then
 * presses keys or sends packets and checks what arrived on the other side. Key input goes through
 * setKey, which changes a binding, runs client.method_1574 and then one server method_3748 step,
 * so a change has passed through both sides before any assertion. The keySuit armor and the client
 * initialization are static, shared by all test instances and set up once under a class lock.
 */
package bond.thematic.mod;

import bond.thematic.TestWorld;
import bond.thematic.api.callbacks.RenderInGameHudCallback;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.network.packet.S2CPlayerAttribute;
import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.ability.AbilityAssets;
import bond.thematic.api.registries.armors.ability.AbilityOptions;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.keybind.ThematicKeybinds;
import bond.thematic.api.registries.particle.CircleParticle;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1304;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ThematicStartClientTest {
    /**
     * Shared by every test in this class and built once, with glow on ability_1, bracelet_reflect
     * on ability_2 and effect on ability_3; the key tests depend on this mapping, and changes made
     * to its abilities carry over into later tests.
     */
    private static ThematicArmor keySuit;
    private final TestWorld test = new TestWorld();
    private final class_310 client = class_310.method_1551();

    ThematicStartClientTest() {
        // JUnit makes a new instance for each test method, so the class lock and the null checks
        // keep onInitializeClient and the suit registration from running twice; a null binding for
        // ability_1 is taken as the sign that the client entry point has not run yet.
        synchronized (ThematicStartClientTest.class) {
            if (ThematicKeybinds.getKeybind("key.thematic.ability_1").getKeyBinding() == null) new ThematicClient().onInitializeClient();
            if (keySuit == null) {
                keySuit = ArmorRegistry.registerArmor(new ThematicArmor(new Collection("test"), "keys"));
                keySuit.addAbility("glow", "key.thematic.ability_1");
                keySuit.addAbility("bracelet_reflect", "key.thematic.ability_2");
                keySuit.addAbility("effect", "key.thematic.ability_3");
            }
        }
    }

    /**
     * Expects the ultimate key to be registered with KeyBindingHelper while passive has no
     * binding. Each listed particle type must be creatable at (0, 64, 0) with field_3859 no higher
     * than 1.0. An S2CPlayerAttribute packet sent through the server handle must put the given
     * compound on the client player's field_6174 stack.
     */
    @Test
    void clientEntryPointRegistersKeysFactoriesAndHandlers() throws ReflectiveOperationException {
        assertTrue(KeyBindingHelper.getRegistered().contains(ThematicKeybinds.getKeybind("key.thematic.ultimate").getKeyBinding()));
        assertNull(ThematicKeybinds.getKeybind("key.thematic.passive").getKeyBinding());
        class_3222 player = suited("viewer", keySuit);
        // setAccessible lets the test read field_3859 by reflection whatever its declared access.
        java.lang.reflect.Field blue = class_703.class.getDeclaredField("field_3859");
        blue.setAccessible(true);
        for (class_2400 type : List.of(ThematicParticleTypes.RED_LASER, ThematicParticleTypes.SHOCK_PARTICLE, ThematicParticleTypes.SHOCK_PARTICLE_2,
                ThematicParticleTypes.SMOKE_PARTICLE, ThematicParticleTypes.FREEZE_PARTICLE, ThematicParticleTypes.GREEN_GAS,
                ThematicParticleTypes.PURPLE_GAS, ThematicParticleTypes.CRY)) {
            class_703 particle = client.field_1713.method_3056(type, 0, 64, 0, 0, 0, 0);
            assertNotNull(particle, type.toString());
            assertTrue(blue.getFloat(particle) <= 1.0F, type.toString());
        }
        class_2487 nbt = new class_2487();
        // The compound carries the player's UUID under PlayerUUID, and assertSame below requires
        // that very instance on the client stack, not an equal copy.
        nbt.method_25927("PlayerUUID", player.method_5667());
        Thematic.THEMATIC_NETWORK.serverHandle(player).send(new S2CPlayerAttribute(new class_1799(keySuit), nbt));
        assertSame(nbt, client.field_1724.method_6118(class_1304.field_6174).method_7969());
    }

    /**
     * One press of ability_1 turns glow on for both the server and client player and adds
     * field_5912 to the server player, and a second press turns it off. ability_2 follows the held
     * state, true while down and false once released, and one press of ability_3 activates effect.
     */
    @Test
    void keysReachServerToToggleHoldAndPress() {
        class_3222 player = suited("presser", keySuit);
        key("key.thematic.ability_1");
        assertTrue(ThematicAbility.isActive(player, "glow"));
        assertTrue(ThematicAbility.isActive(client.field_1724, "glow"));
        assertTrue(player.method_6059(class_1294.field_5912));
        key("key.thematic.ability_1");
        assertFalse(ThematicAbility.isActive(player, "glow"));

        setKey("key.thematic.ability_2", true);
        assertTrue(ThematicAbility.isHeldDown(player, "bracelet_reflect"));
        setKey("key.thematic.ability_2", false);
        assertFalse(ThematicAbility.isHeldDown(player, "bracelet_reflect"));

        key("key.thematic.ability_3");
        assertTrue(ThematicAbility.isActive(player, "effect"));
    }

    /**
     * After 50 defense is added to a fresh suit and one more server step runs, the client player's
     * field_23724 value must be at least Stats.DEFENSE.getModifier(50), so the suit stat has to
     * reach the client player.
     */
    @Test
    void suitStatsReachTheClientPlayer() {
        ThematicArmor suit = TestWorld.suit("client_stats");
        suit.addStat(Stats.DEFENSE, 50);
        suited("statted", suit);
        test.server.method_3748(() -> true);
        assertTrue(client.field_1724.method_26825(class_5134.field_23724) >= Stats.DEFENSE.getModifier(50));
    }

    /**
     * The climbing flag is set on the client alone, then a server-side value of 3 is stored; both
     * asserts together require the sync to add synced=3 without wiping the client-only climbing
     * entry.
     */
    @Test
    void clientSetClimbingFlagSurvivesASync() {
        class_3222 player = suited("climber", keySuit);
        ThematicAbility.data(client.field_1724).set("climbing", class_2481.field_21027);
        ThematicAbility.storeInteger(player, "synced", 3);
        assertEquals(3, ThematicAbility.getInteger(client.field_1724, "synced"));
        assertEquals(class_2481.field_21027, ThematicAbility.data(client.field_1724).get("climbing"));
    }

    /**
     * STUN is put on the client player for 100, yet the check is on the server player: the first
     * press must not activate glow. Nothing but glow's options changes before the second press, so
     * AbilityOptions(null, true, true, 1) is what must let it act under stun. This option change
     * stays on the shared keySuit for later tests.
     */
    @Test
    void stunnedWearerActsOnlyWithStunImmuneAbilities() {
        class_3222 player = suited("stunned", keySuit);
        client.field_1724.method_6092(new class_1293(ThematicStatusEffects.STUN, 100));
        key("key.thematic.ability_1");
        assertFalse(ThematicAbility.isActive(player, "glow"));
        keySuit.getAbility("glow").setOptions(new AbilityOptions(null, true, true, 1));
        key("key.thematic.ability_1");
        assertTrue(ThematicAbility.isActive(player, "glow"));
    }

    /**
     * fabric.loadedMods is set to pointblank for this test and restored in finally; when the
     * property was unset, it comes back as the empty string rather than unset. Both glow and
     * bracelet_reflect get the thematic:wave asset, and holding ability_2 or toggling ability_1
     * must show exactly one layer, dropping to zero on release or on the second press.
     */
    @Test
    void abilityAnimationsReachTheClient() {
        String mods = System.getProperty("fabric.loadedMods", "");
        System.setProperty("fabric.loadedMods", "pointblank");
        try {
            suited("animated", keySuit);
            for (String id : List.of("glow", "bracelet_reflect")) keySuit.getAbility(id).setAssets(new AbilityAssets(null, null, null, "thematic:wave", null, null));
            setKey("key.thematic.ability_2", true);
            assertEquals(1, layers());
            setKey("key.thematic.ability_2", false);
            assertEquals(0, layers());
            key("key.thematic.ability_1");
            assertEquals(1, layers());
            key("key.thematic.ability_1");
            assertEquals(0, layers());
            // A second client player named other joins the client world, and triggering wave for
            // the server player of that name must give it one layer, so animations reach client
            // players other than the one layers() reads.
            class_742 other = new class_742(client.field_1687, "other") {};
            client.field_1687.method_8649(other);
            ThematicAbility.triggerAnimation(test.player("other"), new class_2960("thematic", "wave"));
            assertEquals(1, PlayerAnimationAccess.getPlayerAnimLayer(other).getLayers().size());
        } finally {
            System.setProperty("fabric.loadedMods", mods);
        }
    }

    /**
     * The listener stays registered on the static EVENT after this test. A single method_1753
     * render must pass keySuit as the only armor and draw exactly three lines containing " - ",
     * matching the three abilities on keySuit.
     */
    @Test
    void hudListsSuitAbilitiesAndFiresCallback() {
        suited("hud", keySuit);
        List<ThematicArmor> drawn = new ArrayList<>();
        RenderInGameHudCallback.EVENT.register((graphics, armor, stack, player, matrices, delta, width, height, items, text) -> drawn.add(armor));
        class_332 context = new class_332(client, client.method_22940().method_23000());
        client.field_1705.method_1753(context, 0.0F);
        assertEquals(List.of(keySuit), drawn);
        assertEquals(3, context.getTexts().stream().filter(line -> line.contains(" - ")).count(), context.getTexts().toString());
    }

    /**
     * field_1687 is replaced, and not put back, by a world whose method_8406 only records type and
     * position. CircleParticle(0.1F, 2.0F, 6, CRY) must then yield 6 records, all of type CRY.
     * Each must sit at y 69.0, one below the center's 70, and within horizontal distance 2.0 of
     * (5, 5).
     */
    @Test
    void particleSystemSpawnsItsParticles() {
        List<class_243> spawned = new ArrayList<>();
        List<class_2394> types = new ArrayList<>();
        client.field_1687 = new class_638() {
            @Override
            public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
                types.add(parameters);
                spawned.add(new class_243(x, y, z));
            }
        };
        class_243 center = new class_243(5, 70, 5);
        ThematicParticleTypes.CIRCLE_PARTICLE_SYSTEM.spawn(test.world, center, new CircleParticle(0.1F, 2.0F, 6, ThematicParticleTypes.CRY));
        assertEquals(6, spawned.size());
        for (class_243 pos : spawned) {
            assertEquals(69.0, pos.field_1351, 1e-6);
            assertTrue(Math.hypot(pos.field_1352 - 5, pos.field_1350 - 5) <= 2.0);
        }
        assertTrue(types.stream().allMatch(type -> type == ThematicParticleTypes.CRY));
    }

    /**
     * A column of field_10340 at x 0, z 3 spans y 60 to 69, and a C2SAbility(true, [heat_vision])
     * goes out from the client handle. After one server step exactly one particle must have been
     * added, and after 21 client steps it must be gone.
     */
    @Test
    void heatVisionsBlockParticleReachesTheClientWorld() {
        for (int y = 60; y < 70; y++) test.world.method_8501(new class_2338(0, y, 3), class_2246.field_10340.method_9564());
        class_3222 player = suited("heat", TestWorld.suit("heat", "heat_vision"));
        // The list is read once and its size compared after the send, so this relies on
        // getParticles returning the live list rather than a snapshot.
        List<class_703> particles = client.field_1713.getParticles();
        int before = particles.size();
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SAbility(true, List.of("heat_vision")));
        test.server.method_3748(() -> true);
        assertEquals(before + 1, particles.size());
        class_703 hit = particles.get(before);
        for (int i = 0; i < 21; i++) client.method_1574();
        assertFalse(particles.contains(hit));
    }

    /**
     * Points ServerPlayNetworking.loopbackPlayer at the new server player so client-sent packets
     * land on it, then adds the same-named client player to the client world and dresses both. The
     * player dressed last stays the loopback target for the rest of the test.
     */
    private class_3222 suited(String name, ThematicArmor suit) {
        class_3222 player = test.player(name);
        ServerPlayNetworking.loopbackPlayer = player;
        class_746 clientPlayer = TestWorld.clientPlayer(name);
        client.field_1687.method_8649(clientPlayer);
        TestWorld.wear(player, suit);
        TestWorld.wear(clientPlayer, suit);
        return player;
    }

    /**
     * Counts animation layers on client.field_1724; the animation test expects 1 while an animated
     * ability runs and 0 after.
     */
    private int layers() {
        return PlayerAnimationAccess.getPlayerAnimLayer(client.field_1724).getLayers().size();
    }

    /**
     * A full press: down, then up, each followed by its own client and server step.
     */
    private void key(String id) {
        setKey(id, true);
        setKey(id, false);
    }

    /**
     * The client step comes first so the binding change is seen before the server step handles
     * what the client sent.
     */
    private void setKey(String id, boolean down) {
        ThematicKeybinds.getKeybind(id).getKeyBinding().method_23481(down);
        client.method_1574();
        test.server.method_3748(() -> true);
    }
}
