/*
 * Tests item and combat hooks: the combo text shown on a landed hit, healing driven by regen, the
 * soul speed modifier, damage refused where a player may not grief, gun reload limits with an
 * equip ability active, removal of marked item entities, and a suit's durability, tooltip and NBT
 * setup. Where a test needs to capture or override one method, the player is built as an anonymous
 * subclass. The static GUN is registered when the class loads and is shared by every test.
 */
package bond.thematic.api.mixin;

import bond.thematic.TestWorld;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.util.ThematicHelper;

import com.vicmatskiv.pointblank.item.FireModeInstance;
import com.vicmatskiv.pointblank.item.GunItem;

import java.util.UUID;

import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ItemAndCombatMixinsTest {
    /**
     * Registers the gun under pointblank:p30l with one fire mode. The 10 given to FireModeInstance
     * matches the reload capacity of 10 expected below.
     */
    private static final GunItem GUN = class_2378.method_10230(class_7923.field_41178, new class_2960("pointblank", "p30l"), new GunItem(new class_1792.class_1793(), new FireModeInstance("single", 10)));
    private final TestWorld test = new TestWorld();

    @Test
    void hitShowsComboText() {
        String[] shown = new String[1];
        class_3222 attacker = test.spawn(new class_3222(test.server, test.world, "boxer") {
            @Override
            public void method_7353(class_2561 message, boolean overlay) {
                shown[0] = message.getString();
            }
        }, 0, 64, 0);
        class_1642 zombie = test.spawn(new class_1642(test.world), 1, 64, 0);
        assertTrue(zombie.method_5643(test.world.method_48963().method_48802(attacker), 4.0F));
        // The expected text ends in 5.0 even though the hit was 4.0F.
        assertEquals("\u00a761x - 5.0", shown[0]);
        // After method_6033(0.0F) the second hit fails and shown still holds the first text, so no
        // new text is sent for a hit that does not land.
        zombie.method_6033(0.0F);
        assertFalse(zombie.method_5643(test.world.method_48963().method_48802(attacker), 4.0F));
        assertEquals("\u00a761x - 5.0", shown[0]);
    }

    @Test
    void suitedHungerHealsByRegen() {
        class_3222 player = test.player("eater");
        ThematicArmor suit = TestWorld.suit("test_regen");
        // REGEN 10 is added to the suit before it is worn.
        suit.addStat(Stats.REGEN, 10);
        TestWorld.wear(player, suit);
        player.method_6033(10.0F);
        double regen = ThematicHelper.getRegen(player);
        // With REGEN 10, the regen value must not equal 0.008.
        assertNotEquals(0.008, regen);
        // After 100 calls starting from 10 health, the player must have gained exactly one regen
        // amount, within 1e-4.
        for (int i = 0; i < 100; i++) player.method_7344().method_7588(player);
        assertEquals(10.0 + regen, player.method_6032(), 1e-4);
    }

    @Test
    void soulSpeedAddsItsModifier() {
        class_3222 player = test.player("runner");
        TestWorld.wear(player, TestWorld.suit("test_soul", "soul_speed"));
        test.world.method_8501(new class_2338(0, 63, 0), class_2246.field_10114.method_9564());
        player.method_5773();
        // The modifier is looked up by its fixed UUID. While the player stands over the
        // field_10114 block at y 63, its amount must be 0.03 * 1.35 = 0.0405.
        assertEquals(0.03 * 1.35, player.method_5996(class_5134.field_23719).method_6199(UUID.fromString("87f46a96-686f-4796-b035-22e16ee9e038")).method_6186(), 1e-6);
        test.world.method_8501(new class_2338(3, 63, 0), class_2246.field_10340.method_9564());
        // After moving to x 3.5 over a field_10340 block and ticking, the attribute must be back
        // at 0.1.
        player.method_5814(3.5, 64, 0.5);
        player.method_5773();
        assertEquals(0.1, player.method_26825(class_5134.field_23719), 1e-6);
    }

    @Test
    void playerDamageRefusedWhereCannotGrief() {
        class_3222 outsider = test.spawn(new class_3222(test.server, test.world, "outsider") {
            @Override
            public boolean method_36971(class_1937 world, class_2338 pos) {
                return false;
            }
        }, 0, 64, 0);
        class_1642 zombie = test.spawn(new class_1642(test.world), 1, 64, 0);
        float health = zombie.method_6032();
        assertFalse(zombie.method_5643(test.world.method_48963().method_48802(outsider), 2.0F));
        // The refused hit leaves health unchanged. The next line shows that a normal player's hit
        // on the same zombie succeeds.
        assertEquals(health, zombie.method_6032());
        assertTrue(zombie.method_5643(test.world.method_48963().method_48802(test.player("owner")), 2.0F));
    }

    @Test
    void gunReloadsToCapacityWhileEquipAbilityActive() {
        class_3222 player = test.player("gunner");
        TestWorld.wear(player, TestWorld.suit("test_redhood", "equip_redhood_guns"));
        class_1799 gun = new class_1799(GUN);
        GunItem.setAmmo(gun, GUN.getMainFireMode(), 3);
        // With 3 rounds loaded out of 10, 7 more fit while the ability is off. Once it is active,
        // the check and the reload both allow 10, and the gun ends with 10.
        assertEquals(7, GUN.canReloadGun(gun, player, GUN.getMainFireMode()));
        ThematicAbility.setActive(player, "equip_redhood_guns", 0, true);
        assertEquals(10, GUN.canReloadGun(gun, player, GUN.getMainFireMode()));
        assertEquals(10, GUN.reloadGun(gun, player, GUN.getMainFireMode()));
        assertEquals(10, GunItem.getAmmo(gun, GUN.getMainFireMode()));
    }

    @Test
    void itemEntityWithComponentTypeIsRemoved() {
        class_1799 marked = new class_1799(class_1802.field_8868);
        // Only the stack tagged with ThematicComponentType is removed on its first tick; the
        // untagged stack at the same spot stays.
        marked.method_7948().method_10582("ThematicComponentType", "ability");
        class_1542 plain = test.spawn(new class_1542(test.world, 0, 64, 0, new class_1799(class_1802.field_8868)), 0, 64, 0);
        class_1542 item = test.spawn(new class_1542(test.world, 0, 64, 0, marked), 0, 64, 0);
        plain.method_5773();
        item.method_5773();
        assertFalse(plain.method_31481());
        assertTrue(item.method_31481());
    }

    @Test
    void suitMaxDamageAndTooltip() {
        ThematicArmor suit = TestWorld.suit("test_tier", "snow_immunity");
        suit.setTier(3);
        class_1799 stack = new class_1799(suit);
        // With tier 3 the stack's max damage is 300, and the tooltip must name both the ability
        // and the tier.
        assertEquals(300, stack.method_7936());
        String tooltip = stack.method_7950(TestWorld.clientPlayer("reader"), class_1836.field_41070).stream().map(class_2561::getString).toList().toString();
        // The tooltip lines are joined into one string, which is also passed as the failure
        // message.
        assertTrue(tooltip.contains("snow_immunity") && tooltip.contains("Tier: \u00a7f3"), tooltip);
    }

    @Test
    void newSuitStackGetsNbtOnInventoryTick() {
        class_3222 player = test.player("holder");
        class_1799 stack = new class_1799(TestWorld.suit("test_fresh"));
        // The first inventory tick writes an ArmorUUID and stores the holder's UUID as PlayerUUID.
        stack.method_7917(test.world, player, 0, false);
        assertTrue(stack.method_7969().method_10545("ArmorUUID"));
        assertEquals(player.method_5667(), stack.method_7969().method_25926("PlayerUUID"));
        ThematicArmor suit = (ThematicArmor) stack.method_7909();
        suit.getArmorNBT(stack);
        class_1799 fresh = new class_1799(suit), reset = new class_1799(suit);
        // getArmorNBT gives fresh an ArmorUUID that differs from the one on stack, and the second
        // call returns that same id.
        UUID id = suit.getArmorNBT(fresh).method_25926("ArmorUUID");
        assertNotEquals(stack.method_7969().method_25926("ArmorUUID"), id);
        assertEquals(id, suit.getArmorNBT(fresh).method_25926("ArmorUUID"));
        // resetCooldowns on an untouched stack must give it a compound of its own, not the one
        // held by stack.
        suit.resetCooldowns(reset);
        assertNotSame(stack.method_7969(), reset.method_7969());
    }
}
