/*
 * Binds client-side handlers for each server-to-client packet on the mod channel, plus a plain
 * Fabric receiver for armour syncing. The handlers cover moving to another server, tagging an
 * inventory stack with NBT, heat vision particles, reapplying stats, stat bound updates, keyframe
 * animation layers, forced gun reloads and wall climbing. The climbing handler sends
 * C2SClimbingMovement back to the server and shares state with abilities through the "climbing"
 * entry of ThematicAbility.data. ThematicNetwork.initClient calls init.
 */
package bond.thematic.api.network;

import bond.thematic.api.network.packet.C2SClimbingMovement;
import bond.thematic.api.network.packet.S2CAnimPacket;
import bond.thematic.api.network.packet.S2CClimbing;
import bond.thematic.api.network.packet.S2CHeatVisionParticle;
import bond.thematic.api.network.packet.S2CJoinServer;
import bond.thematic.api.network.packet.S2CPlayerAttribute;
import bond.thematic.api.network.packet.S2CRequestReload;
import bond.thematic.api.network.packet.S2CStatGamerulePacket;
import bond.thematic.api.network.packet.S2CSyncArmorsPacket;
import bond.thematic.api.network.packet.S2CUpdateStats;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.StatRegistry;
import bond.thematic.mod.Thematic;

import com.vicmatskiv.pointblank.client.ClientEventHandler;
import com.vicmatskiv.pointblank.item.GunItem;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import io.wispforest.owo.network.ClientAccess;

import java.util.Objects;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2481;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_412;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_742;
import net.minecraft.class_746;

public class ClientNetwork {
    public static void init() {
        Thematic.THEMATIC_NETWORK.registerClientbound(S2CJoinServer.class, (message, access) -> {
            String serverIP = message.serverIP();

            class_642 serverInfo = new class_642("Thematic Server", serverIP, false);
            // Disconnect from any existing world
            if(access.player().method_37908() != null) {
                // method_8525 is called on the current client world only when one exists, before
                // switching.
                access.player().method_37908().method_8525();
            }

            // Open the multiplayer screen and connect from it
            access.runtime().method_18099();
            // A multiplayer screen over a title screen is set first because the next call passes
            // the current screen (field_1755) to method_36877 as its parent.
            access.runtime().method_1507(new class_500(new class_442()));
            // method_2950 parses the address string held in field_3761 of the server info built
            // above.
            class_412.method_36877(access.runtime().field_1755, access.runtime(), class_639.method_2950(serverInfo.field_3761), serverInfo, false);
        });

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CPlayerAttribute.class, (message, access) -> {
            // The packet's stack is a decoded copy: the NBT goes on the holder's first stack of that
            // item that has no ArmorUUID yet, as on the server.
            class_1657 holder = access.runtime().field_1687 == null ? null : access.runtime().field_1687.method_18470(message.compound().method_25926("PlayerUUID"));
            if (holder == null) return;
            // Slots are scanned in index order, so when several stacks match, the lowest slot gets
            // the NBT.
            for (int i = 0; i < holder.method_31548().method_5439(); i++) {
                class_1799 stack = holder.method_31548().method_5438(i);
                // A match has the same item and either no NBT or NBT without ArmorUUID. Stacks
                // already tagged are skipped, so a second packet tags the next untagged copy.
                if (stack.method_7909() == message.armorStack().method_7909() && (stack.method_7969() == null || !stack.method_7969().method_10545("ArmorUUID"))) {
                    // The whole compound becomes the stack's NBT, and the return stops after this
                    // first match.
                    stack.method_7980(message.compound());
                    return;
                }
            }
        });

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CHeatVisionParticle.class, (message, access) -> {
            // Spawns a block particle at the packet position with an upward velocity of 0.01, and
            // method_3077(20) is applied to it. requireNonNull throws if no particle came back.
            Objects.requireNonNull(access.runtime().field_1713.method_3056(new class_2388(class_2398.field_11217, class_2246.field_10272.method_9564()), message.blockPos().x, message.blockPos().y, message.blockPos().z, 0, 0.01, 0)).method_3077(20);
        });

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CUpdateStats.class, (message, access) -> {
            // Stats are recomputed from the local player; no field of the packet is read.
            Thematic.applyStats(access.player());
        });

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CStatGamerulePacket.class, (message, access) -> {
            // Update either the minimum or the maximum bound of the stat
            if(message.minimum()) {
                // Only the chosen bound is written; the other bound keeps its current value.
                StatRegistry.getStat(class_2960.method_12829(message.identifier())).minimum = message.value();
            } else {
                StatRegistry.getStat(class_2960.method_12829(message.identifier())).maximum = message.value();
            }
        });

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CAnimPacket.class, (message, access) -> {

            // Without the pointblank mod loaded, animation packets are ignored.
            if(!FabricLoader.getInstance().isModLoaded("pointblank")) return;

            KeyframeAnimation keyframeAnimation =
                    PlayerAnimationRegistry.getAnimation(message.animation()
                    );

            // Only a class_742 player found in the client world can take a layer; unknown UUIDs
            // are ignored.
            if(access.runtime().field_1687 == null || !(access.runtime().field_1687.method_18470(message.playerUUID()) instanceof class_742 player)) return;

            AnimationStack anim = PlayerAnimationAccess.getPlayerAnimLayer(player);

            // The layer change happens while holding the stack's monitor, so other code that
            // synchronizes on the same stack sees each add or remove as a whole.
            synchronized (anim)
            {
                // An animation name that is not in the registry makes the packet do nothing, even
                // when it asks for removal.
                if (keyframeAnimation != null)
                {
                    if (message.removal())
                    {
                        // Removal goes by priority alone, so whichever layer holds that priority
                        // is removed.
                        anim.removeLayer(message.priority());
                    } else
                    {
                        // New layers get a default first-person configuration and the VANILLA
                        // first-person mode.
                        KeyframeAnimationPlayer modAnim = new KeyframeAnimationPlayer(keyframeAnimation)
                                .setFirstPersonConfiguration(new FirstPersonConfiguration())
                                .setFirstPersonMode(FirstPersonMode.VANILLA);
                        anim.addAnimLayer(message.priority(), modAnim);
                    }
                }
            }
        });

        // Armour sync does not go through the mod channel. A plain Fabric receiver listens on
        // SYNC_ARMORS with a single handler instance.
        ClientPlayNetworking.registerGlobalReceiver(ThematicNetwork.SYNC_ARMORS, new S2CSyncArmorsPacket());

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CRequestReload.class, (message, access) -> {
            // Only the main-hand item (field_6173) is checked. For a GunItem, the reload key is
            // marked pressed before tryReload runs on that same stack.
            class_1792 heldItem = access.player().method_6118(class_1304.field_6173).method_7909();

            if(heldItem instanceof GunItem gunItem) {
                ClientEventHandler.RELOAD_KEY.get().method_23481(true);
                gunItem.tryReload(access.player(), access.player().method_6118(class_1304.field_6173));
            }
        });

        Thematic.THEMATIC_NETWORK.registerClientbound(S2CClimbing.class, (message, access) -> {
            // The packet's player must resolve to a class_746 in the client world; otherwise the
            // handler ends.
            class_746 player = getPlayerByUUID(access, message.uuid());
            if(player == null) return;

            // On the ground the handler returns early, so the climbing entry keeps whatever value
            // it last had.
            if(player.method_24828()) return;

            // The input flag field_3904 decides whether a solid wall starts climbing.
            boolean forward = player.field_3913.field_3904;
            // Raycasts 1.25 blocks ahead with tick delta 0 and false for the last argument; only a
            // block hit continues.
            class_239 result = player.method_5745(1.25, 0.0F, false);
            // Continue if hit result is a block
            if(result.method_17783() == class_239.class_240.field_1332) {
                // Logic to detect wall
                class_3965 blockHitResult = (class_3965) result;
                class_2338 blockPos = blockHitResult.method_17777();
                class_2680 blockState = player.method_37908().method_8320(blockPos);
                // method_26212 on the hit block decides whether it counts as a wall.
                boolean isSolidBlock = blockState.method_26212(player.method_37908(), blockPos);

                if(isSolidBlock) {
                    if(forward) {
                        // The server is asked to apply climbing velocity, and the local climbing
                        // entry is set to the byte constant field_21027.
                        Thematic.THEMATIC_NETWORK.clientHandle().send(new C2SClimbingMovement());
                        ThematicAbility.data(player).set("climbing", class_2481.field_21027);
                        // The player is turned to face the wall: the opposite of the hit face
                        // gives the yaw and pitch is set to 0. The previous-tick angles
                        // (field_5982, field_6004) are set as well, so the turn is not
                        // interpolated from the old angle.
                        class_2350 facingDirection = blockHitResult.method_17780().method_10153();
                        float yaw = facingDirection.method_10144();
                        float pitch = 0;
                        player.method_36456(yaw);
                        player.method_36457(pitch);
                        player.field_5982 = yaw;
                        player.field_6004 = pitch;
                        // Only this path keeps the entry set; every other path falls through to
                        // clearing it.
                        return;
                    }
                }
            }

            // Missing a block, hitting a non-solid one or the input flag being false all reset the
            // entry to field_21026.
            ThematicAbility.data(player).set("climbing", class_2481.field_21026);
        });
    }

    /**
     * Returns the entity with this UUID from the client world only if it is a class_746, else
     * null. Each step repeats the method_18470 lookup.
     */
    public static class_746 getPlayerByUUID(ClientAccess access, UUID uuid) {
        // Search for the entity using its UUID
        if(access.runtime().field_1687 == null) return null;

        if(Objects.requireNonNull(access.runtime().field_1687).method_18470(uuid) == null) return null;

        if(Objects.requireNonNull(access.runtime().field_1687).method_18470(uuid) instanceof class_746) {
            return (class_746) Objects.requireNonNull(access.runtime().field_1687).method_18470(uuid);
        }

        return null;
    }
}
