/*
 * Sets the mod up on the client: runs the client init of abilities, networking, particles and
 * keybinds, binds the bench screen, then hooks the client tick and the HUD. Each tick, sendKeys
 * compares every ability key with its state in KEYS_DOWN. On a change, it sends the server one
 * C2SAbility that names the worn suit's abilities bound to that key. The HUD hook draws the
 * ability display, then fires RenderInGameHudCallback when a suit is worn. getCollections gathers
 * the distinct collections of all registered suits and alts.
 */
package bond.thematic.mod;

import bond.thematic.api.callbacks.RenderInGameHudCallback;
import bond.thematic.api.network.ThematicNetwork;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.ability.AbilityRegistry;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.keybind.ThematicKeybind;
import bond.thematic.api.registries.keybind.ThematicKeybinds;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.api.util.ThematicHelperClient;
import bond.thematic.mod.screen.SuitBenchScreen;
import bond.thematic.mod.screen.handler.SuitBenchScreenHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_746;

public class ThematicClient implements ClientModInitializer {
    /** Whether each ability key was down at the last client tick. */
    private static final Map<ThematicKeybind, Boolean> KEYS_DOWN = new HashMap<>();

    @Override
    public void onInitializeClient() {
        AbilityRegistry.initClient();
        ThematicNetwork.initClient();
        ThematicParticleTypes.initClient();
        ThematicKeybinds.initClient();
        // Binds SuitBenchScreenHandler.TYPE to SuitBenchScreen, so opening that handler shows this
        // screen.
        class_3929.method_17542(SuitBenchScreenHandler.TYPE, SuitBenchScreen::new);

        ClientTickEvents.END_CLIENT_TICK.register(ThematicClient::sendKeys);
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            class_310 client = class_310.method_1551();
            class_746 player = client.field_1724;
            // Without a client player, nothing is drawn.
            if (player == null) return;
            // The ability display is drawn at 10, 10 whether or not a suit is worn.
            ThematicHelperClient.displayAbilities(client.field_1772, context, player, 10, 10, false);
            class_1799 stack = ThematicHelper.getArmorStack(player);
            ThematicArmor armor = ThematicHelper.getArmor(stack);
            if (armor == null) return;
            RenderInGameHudCallback.EVENT.invoker().interact(context, armor, stack, player, context.method_51448(), tickDelta,
                    context.method_51421(), context.method_51443(), client.method_1480(), client.field_1772);
        });
    }

    /** Sends a C2SAbility when an ability key goes down or up, with the worn suit's abilities bound to that key. */
    private static void sendKeys(class_310 client) {
        ThematicArmor armor = ThematicHelper.getArmor(client.field_1724);
        for (ThematicKeybind keybind : ThematicKeybinds.getKeybinds()) {
            // Keybinds with no key binding are skipped and never enter KEYS_DOWN.
            if (keybind.getKeyBinding() == null) continue;
            boolean down = keybind.getKeyBinding().method_1434();
            // Only edges act: holding a key sends one press and releasing it one release; a key
            // missing from KEYS_DOWN counts as up, so one already held when first seen registers
            // as a press.
            if (down == KEYS_DOWN.getOrDefault(keybind, false)) continue;
            // The state is stored before the suit check, so a key held while no suit is worn does
            // not count as a press once a suit is put on.
            KEYS_DOWN.put(keybind, down);
            if (armor == null) continue;
            List<String> abilities = new ArrayList<>();
            // A stunned wearer's key acts only for the abilities immune to stun.
            boolean stunned = down && ThematicHelper.isStunned(client.field_1724);
            for (ThematicAbility ability : armor.getAbilities()) {
                if (keybind.getId().equals(ability.getKeybind()) && (!stunned || ability.stunImmunity(client.field_1724))) abilities.add(ability.getId());
            }
            // Nothing is sent when no worn ability is bound to this key, for example a key for an
            // ability the suit lacks.
            if (!abilities.isEmpty()) Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SAbility(down, abilities));
        }
    }

    public static Iterable<Collection> getCollections() {
        // LinkedHashSet drops duplicate collections and keeps first-seen order, with suits before
        // alts.
        Set<Collection> collections = new LinkedHashSet<>();
        for (ThematicArmor armor : ArmorRegistry.getArmors()) {
            if (armor.getCollectionType() != null) collections.add(armor.getCollectionType());
        }
        for (ThematicArmor armor : ArmorRegistry.getAlts()) {
            if (armor.getCollectionType() != null) collections.add(armor.getCollectionType());
        }
        return collections;
    }
}
