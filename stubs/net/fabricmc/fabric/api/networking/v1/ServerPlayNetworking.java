// Stand-in for Fabric API's ServerPlayNetworking: a loopback that hands a packet straight to the client receiver of its channel.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static class_3222 loopbackPlayer;

    private ServerPlayNetworking() {
    }

    public static boolean isLoopback(class_1657 player) {
        return loopbackPlayer == null || loopbackPlayer == player;
    }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (isLoopback(player)) {
            ClientPlayNetworking.receive(channel, buf);
        }
    }
}
