/*
 * Checks the common entry point and server-side behavior against a TestWorld: registry contents,
 * loot table changes, a speed packet, timed abilities and cooldowns, suit swaps, toggled stats,
 * target locking and armor data for a joining player. Server time advances only through tick,
 * which runs test.server.method_3748 once per tick. Abilities are found on the worn stack through
 * ability.
 */
package bond.thematic.mod;

import bond.thematic.TestWorld;
import bond.thematic.api.network.packet.C2SSpeedComponent;
import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.ability.AbilityAssets;
import bond.thematic.api.registries.armors.ability.AbilityCodec;
import bond.thematic.api.registries.armors.ability.AbilityOptions;
import bond.thematic.api.registries.armors.ability.AbilityRegistry;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ArmorCodec;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.api.registries.recipe.SuitRecipe;
import bond.thematic.mod.entity.thrown.ProjectileParticleEntity;
import bond.thematic.mod.item.SuitIngredients;

import java.util.List;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_5134;
import net.minecraft.class_52;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ThematicStartTest {
    private final TestWorld test = new TestWorld();

    /**
     * Each part is looked up by a thematic: identifier in its registry or among the armors reload
     * listeners. The values read from test.world.method_8450() must be 0.25 for GUN_MODIFIER and
     * 300.0 for LIFE_STEAL_MODIFIER.
     */
    @Test
    void entryPointRegistersItsParts() {
        assertNotNull(AbilityRegistry.getAbility("glow"));
        assertTrue(AbilityRegistry.identifiers.contains(id("taunt_target")));
        assertSame(SuitIngredients.BLOOD_VIAL, class_7923.field_41178.method_10223(id("blood_vial")));
        assertNotNull(class_7923.field_41178.method_10223(id("wallet")));
        assertNotNull(class_7923.field_41175.method_10223(id("icy_block")));
        assertSame(ThematicStatusEffects.SHOCK, class_7923.field_41174.method_10223(id("shock")));
        assertSame(ProjectileParticleEntity.TYPE, class_7923.field_41177.method_10223(id("projectile_particle")));
        assertSame(SuitRecipe.SERIALIZER, class_7923.field_41189.method_10223(id("suit")));
        assertSame(ThematicParticleTypes.CRY, class_7923.field_41180.method_10223(id("cry")));
        assertTrue(((ResourceManagerHelper.Impl) ResourceManagerHelper.get(class_3264.field_14190)).getListeners().stream()
                .anyMatch(listener -> listener.getFabricId().equals(id("armors"))));
        assertEquals(0.25, test.world.method_8450().method_20746(AbilityRegistry.GUN_MODIFIER).get());
        assertEquals(300.0, test.world.method_8450().method_20746(AbilityRegistry.LIFE_STEAL_MODIFIER).get());

        // The MODIFY event runs on empty builders for the vanilla goat and zombie tables; only
        // goat may gain a blood_vial entry with random_chance(0.75), while zombie must keep its
        // empty form, table[].
        class_52.class_53 goat = new class_52.class_53();
        class_52.class_53 zombie = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960("minecraft", "entities/goat"), goat, LootTableSource.VANILLA);
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960("minecraft", "entities/zombie"), zombie, LootTableSource.VANILLA);
        assertTrue(goat.toString().contains("item(blood_vial)") && goat.toString().contains("random_chance(0.75)"), goat.toString());
        assertEquals("table[]", zombie.toString());

        class_3222 player = test.player("runner");
        ServerPlayNetworking.loopbackPlayer = player;
        // The server must turn the sent -30 into a stored modifier of 70, so the value is not kept
        // as sent.
        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SSpeedComponent(-30));
        assertEquals(70, EntityComponents.SPEED.get(player).getModifier());
    }

    /**
     * Once pressed, effect must stay active for duration(player) ticks with no cooldown, end on
     * the next tick with the cooldown at the full cooldown(player), and reach 0 after that many
     * more ticks. With a duration of 100, for instance, it is still on after tick 100 and off
     * after tick 101.
     */
    @Test
    void tickDriverEndsTimedAbilityAndCountsCooldownToZero() {
        class_3222 player = test.player("timer");
        class_1799 stack = TestWorld.wear(player, TestWorld.suit("timed", "effect"));
        ThematicAbility effect = ability(stack, "effect");
        effect.press(player, stack);
        assertTrue(ThematicAbility.isActive(player, "effect"));

        tick(effect.duration(player));
        assertTrue(ThematicAbility.isActive(player, "effect"));
        assertEquals(0, effect.getCooldown(player));
        tick(1);
        assertFalse(ThematicAbility.isActive(player, "effect"));
        assertEquals(effect.cooldown(player), effect.getCooldown(player));
        tick(effect.cooldown(player));
        assertEquals(0, effect.getCooldown(player));
    }

    /**
     * One tick after the taunt_target suit goes on, RequiresTarget must be set. After a target is
     * locked and the suit is swapped for a plain one, the next tick must clear both the flag and
     * the locked target.
     */
    @Test
    void suitChangeFiresEquipAndUnequip() {
        class_3222 player = test.player("changer");
        TestWorld.wear(player, TestWorld.suit("taunter", "taunt_target"));
        tick(1);
        assertTrue(requiresTarget(player));

        EntityComponents.TARGET.get(player).lockTarget(test.spawn(new class_1642(test.world), 2, 64, 0));
        TestWorld.wear(player, TestWorld.suit("plain"));
        tick(1);
        assertFalse(requiresTarget(player));
        assertNull(EntityComponents.TARGET.get(player).getTarget(test.world));
    }

    /**
     * With 50 defense on the suit, turning intangibility on must shift field_23724 by exactly
     * Stats.DEFENSE.getModifier(5) minus getModifier(0), and turning it off must restore the off
     * value. Each change takes one tick before it shows.
     */
    @Test
    void toggledStatAbilityRaisesTheAttributeOnlyWhileOn() {
        class_3222 player = test.player("intangible");
        ThematicArmor suit = TestWorld.suit("intangible", "intangibility");
        suit.addStat(Stats.DEFENSE, 50);
        TestWorld.wear(player, suit);
        tick(1);
        double off = player.method_26825(class_5134.field_23724);
        ThematicAbility.setActive(player, "intangibility", 0, true);
        tick(1);
        assertEquals(off + Stats.DEFENSE.getModifier(5) - Stats.DEFENSE.getModifier(0), player.method_26825(class_5134.field_23724), 1e-9);
        ThematicAbility.setActive(player, "intangibility", 0, false);
        tick(1);
        assertEquals(off, player.method_26825(class_5134.field_23724), 1e-9);
    }

    @Test
    void hitLocksTheTargetSoTauntTargetActs() {
        class_3222 player = test.player("taunter");
        class_1799 stack = TestWorld.wear(player, TestWorld.suit("taunter", "taunt_target"));
        tick(1);
        class_1642 zombie = test.spawn(new class_1642(test.world), 2, 64, 0);
        // The hit through method_7324 has to lock the mob as the target; otherwise the press below
        // would have no one to turn on the player.
        player.method_7324(zombie);
        ability(stack, "taunt_target").press(player, stack);
        assertSame(player, zombie.method_5968());
    }

    /**
     * A codec with tier 3 and a single glow ability is loaded into a fresh suit, then reset runs
     * before the join. Once the joiner exists, the suit must report tier 3 and exactly one
     * ability, glow.
     */
    @Test
    void joiningPlayerGetsArmorData() {
        ThematicArmor suit = ArmorRegistry.registerArmor(new ThematicArmor(new Collection("test"), "synced"));
        ArmorCodec data = new ArmorCodec(List.of(new AbilityCodec("glow", "key.thematic.ability_1", new AbilityOptions(), new AbilityAssets())), List.of(), List.of("BRAWLER"),
                List.of(), 3, new class_2960("thematic", "invalid"), List.of(), false);
        ArmorRegistry.loadArmorCodec(data, suit, false);
        suit.reset();
        // Clearing the loopback target keeps a player left over from an earlier test out of the
        // join.
        ServerPlayNetworking.loopbackPlayer = null;

        test.player("joiner");
        assertEquals(3, suit.getSuitTier());
        assertEquals(List.of("glow"), suit.getAbilities().stream().map(ThematicAbility::getId).toList());
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) test.server.method_3748(() -> true);
    }

    /**
     * orElseThrow throws NoSuchElementException when the suit lacks the id, so a misnamed ability
     * fails the test at once.
     */
    private static ThematicAbility ability(class_1799 stack, String id) {
        return ((ThematicArmor) stack.method_7909()).getAbilities().stream().filter(a -> a.getId().equals(id)).findFirst().orElseThrow();
    }

    private static boolean requiresTarget(class_3222 player) {
        // A fresh compound for every call, so no earlier RequiresTarget value can linger in it.
        class_2487 tag = new class_2487();
        EntityComponents.TARGET.get(player).writeToNbt(tag);
        return tag.method_10577("RequiresTarget");
    }

    private static class_2960 id(String path) {
        return new class_2960("thematic", path);
    }
}
