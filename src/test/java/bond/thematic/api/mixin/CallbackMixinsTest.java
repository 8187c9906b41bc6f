/*
 * Tests the callbacks and added methods that the mixins give to game classes: per-player modified
 * stats, push and pop on the draw context, and the callbacks for damage, block rendering, sheep
 * shearing, skin texture, status effects and hand swings. Each test registers listeners on a
 * static event field, calls the hooked method, and checks both its result and what the listeners
 * recorded. This code never unregisters a listener. So each listener filters on the exact player,
 * zombie or sheep created by its own test, and returns a neutral answer for anything else.
 */
package bond.thematic.api.mixin;

import bond.thematic.TestWorld;
import bond.thematic.api.callbacks.PlayerDamageCallback;
import bond.thematic.api.callbacks.RenderBlockCallback;
import bond.thematic.api.callbacks.SheepShearCallback;
import bond.thematic.api.callbacks.SkinTextureCallback;
import bond.thematic.api.callbacks.StatusEffectAppliedCallback;
import bond.thematic.api.callbacks.StatusEffectRemovedCallback;
import bond.thematic.api.callbacks.SwingHandCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.util.StatUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1472;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_746;
import net.minecraft.class_776;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CallbackMixinsTest {
    private final TestWorld test = new TestWorld();

    @Test
    void playersKeepTheirOwnModifiedStats() {
        class_3222 player = test.player("trained");
        class_1799 stack = TestWorld.wear(player, TestWorld.suit("test_stats"));
        // This baseline is read before any personal modifier is stored. The later read must exceed
        // it by exactly the 3 put under REGEN's identifier.
        int regen = StatUtils.modifiedStat(Stats.REGEN, stack, player);
        player.modifiedStats().put(Stats.REGEN.identifier(), 3);
        // The same map instance must be returned on every call; otherwise the put above would not
        // be kept.
        assertSame(player.modifiedStats(), player.modifiedStats());
        // A different player starts with an empty map, which shows the stats belong to each player
        // and are not shared.
        assertTrue(test.player("untrained").modifiedStats().isEmpty());
        assertEquals(regen + 3, StatUtils.modifiedStat(Stats.REGEN, stack, player));
    }

    @Test
    void drawContextPushAndPopTheMatrixStack() {
        class_332 context = new class_332(class_310.method_1551(), null);
        // push must turn method_22911 on the matrix stack to false, and pop must turn it back to
        // true.
        context.push();
        assertFalse(context.method_51448().method_22911());
        context.pop();
        assertTrue(context.method_51448().method_22911());
    }

    @Test
    void suitedPlayerDamageFiresCallback() {
        class_3222 player = test.player("hurt");
        ThematicArmor suit = TestWorld.suit("test_damage");
        class_1799 stack = TestWorld.wear(player, suit);
        List<Object> seen = new ArrayList<>();
        PlayerDamageCallback.EVENT.register((armor, itemStack, p, source, damage) -> {
            // Records the armor, stack, source and damage for this player only. The order given to
            // addAll sets the order of the expected list below.
            if (p == player) seen.addAll(List.of(armor, itemStack, source, damage));
        });
        // The damage source is tied to a zombie spawned one block away, so the list comparison
        // checks that the very same source object reaches the listener.
        class_1282 source = test.world.method_48963().method_48812(test.spawn(new class_1642(test.world), 1, 64, 0));
        player.method_5643(source, 3.0F);
        // The 3.0F becomes a Float in the list, so the comparison passes only if the listener got
        // the amount unchanged.
        assertEquals(List.of(suit, stack, source, 3.0F), seen);
    }

    @Test
    void blockRenderFiresPreAndPost() {
        class_746 player = TestWorld.clientPlayer("viewer");
        TestWorld.wear(player, TestWorld.suit("test_vision"));
        // A one-element array lets the lambda read a flag that the test changes later.
        boolean[] hide = {true};
        List<class_2338> post = new ArrayList<>();
        // PRE returns true for this player while hide[0] is set, and that hides the block.
        RenderBlockCallback.PRE.register((armor, stack, p, state, pos, world, matrices, consumer, active, random) -> p == player && hide[0]);
        // Both POST listeners add pos and return true. Two entries in post show that every POST
        // listener runs, not just the first one to return true.
        RenderBlockCallback.POST.register((armor, stack, p, state, pos, world, matrices, consumer, active, random) -> p == player && post.add(pos));
        RenderBlockCallback.POST.register((armor, stack, p, state, pos, world, matrices, consumer, active, random) -> p == player && post.add(pos));
        class_776 renderer = new class_776();
        class_2338 pos = new class_2338(1, 2, 3);
        renderer.method_3355(class_2246.field_10340.method_9564(), pos, player.method_37908(), new class_4587(), null, true, class_5819.method_43047());
        // A hidden block is not rendered, and POST does not fire for it at all.
        assertEquals(0, renderer.getRendered());
        assertTrue(post.isEmpty());
        hide[0] = false;
        // Now PRE returns false, so the block renders once and both POST listeners fire.
        renderer.method_3355(class_2246.field_10340.method_9564(), pos, player.method_37908(), new class_4587(), null, true, class_5819.method_43047());
        assertEquals(1, renderer.getRendered());
        assertEquals(List.of(pos, pos), post);
    }

    @Test
    void sheepShearCallbackDecides() {
        class_3222 player = test.player("shepherd");
        TestWorld.wear(player, TestWorld.suit("test_shear"));
        player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8868));
        class_1472 sheep = test.spawn(new class_1472(class_1299.field_6115, test.world), 1, 64, 0);
        class_1269[] answer = {class_1269.field_5814};
        // For this sheep the listener returns whatever answer[0] currently holds; for any other
        // sheep it returns class_1269.field_5811.
        SheepShearCallback.EVENT.register((armor, p, s) -> s == sheep ? answer[0] : class_1269.field_5811);
        // When the callback answers class_1269.field_5814, the interaction returns that value and
        // method_6629 stays false.
        assertEquals(class_1269.field_5814, sheep.method_5992(player, class_1268.field_5808));
        assertFalse(sheep.method_6629());
        answer[0] = class_1269.field_5811;
        // When the callback answers field_5811, the normal interaction runs: it returns field_5812
        // and sets method_6629.
        assertEquals(class_1269.field_5812, sheep.method_5992(player, class_1268.field_5808));
        assertTrue(sheep.method_6629());
    }

    @Test
    void skinTextureComesFromCallback() {
        class_746 player = TestWorld.clientPlayer("model");
        class_2960 plain = player.method_3117();
        class_2960 skin = new class_2960("thematic", "textures/test_skin.png");
        SkinTextureCallback.EVENT.register((armor, stack, p) -> p == player ? skin : null);
        // The listener already answers skin for this player, yet the texture stays plain until a
        // suit is worn.
        assertEquals(plain, player.method_3117());
        TestWorld.wear(player, TestWorld.suit("test_skin"));
        assertEquals(skin, player.method_3117());
    }

    @Test
    void statusEffectCallbacksFire() {
        class_1642 zombie = test.spawn(new class_1642(test.world), 0, 64, 0);
        List<String> seen = new ArrayList<>();
        // This listener returns true for field_5909 on this zombie. The assertions below show that
        // true blocks the effect, and the second listener's false does not undo it.
        StatusEffectAppliedCallback.APPLIED_BEFORE.register((living, effect, source) -> living == zombie && effect.method_5579() == class_1294.field_5909);
        StatusEffectAppliedCallback.APPLIED_BEFORE.register((living, effect, source) -> false);
        // Records the application and then returns false because of the && false. The record shows
        // whether the source was null.
        StatusEffectAppliedCallback.APPLIED_AFTER.register((living, effect, source) -> living == zombie && seen.add("applied " + (source == null)) && false);
        // The removal of field_5904 must be recorded before and then after, in that order.
        StatusEffectRemovedCallback.REMOVED_BEFORE.register((living, effect) -> { if (living == zombie) seen.add("removing " + (effect == class_1294.field_5904)); });
        StatusEffectRemovedCallback.REMOVED_AFTER.register((living, effect) -> { if (living == zombie) seen.add("removed " + (effect == class_1294.field_5904)); });
        assertFalse(zombie.method_6092(new class_1293(class_1294.field_5909, 100)));
        assertFalse(zombie.method_6059(class_1294.field_5909));
        assertTrue(zombie.method_6092(new class_1293(class_1294.field_5904, 100)));
        assertTrue(zombie.method_6016(class_1294.field_5904));
        // Only the second application, the one that was not blocked, reaches APPLIED_AFTER, so
        // exactly one "applied" entry is expected, and it has a null source.
        assertEquals(List.of("applied true", "removing true", "removed true"), seen);
    }

    @Test
    void swingHandCallbackCancelsTheSwing() {
        class_3222 player = test.player("swinger");
        TestWorld.wear(player, TestWorld.suit("test_swing"));
        List<class_1268> hands = new ArrayList<>();
        // Returning true for this player records the hand and also cancels the swing, so
        // field_6252 stays false.
        SwingHandCallback.EVENT.register((armor, stack, p, hand) -> p == player && hands.add(hand));
        player.method_6104(class_1268.field_5810);
        assertEquals(List.of(class_1268.field_5810), hands);
        assertFalse(player.field_6252);
        // A second player in the same suit does not match the listener. Its false answer lets the
        // swing go ahead, and field_6252 becomes true.
        class_3222 other = test.player("other");
        TestWorld.wear(other, TestWorld.suit("test_swing"));
        other.method_6104(class_1268.field_5808);
        assertTrue(other.field_6252);
    }
}
