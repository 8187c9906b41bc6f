// Stand-in for owo-lib's OwoNetChannel: record messages handed at once to the handler the other side registered (an in-process loopback).
package io.wispforest.owo.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class OwoNetChannel {
    private final class_2960 id;
    private final Map<Class<?>, ChannelHandler<?, ServerAccess>> serverbound = new HashMap<>();
    private final Map<Class<?>, ChannelHandler<?, ClientAccess>> clientbound = new HashMap<>();
    private final Set<Class<?>> clientboundClasses = new HashSet<>();
    private final ClientHandle clientHandle = new ClientHandle();

    private OwoNetChannel(class_2960 id) {
        this.id = id;
    }

    public static OwoNetChannel create(class_2960 id) {
        return new OwoNetChannel(id);
    }

    public <R extends Record> void registerServerbound(Class<R> messageClass, ChannelHandler<R, ServerAccess> handler) {
        serverbound.put(messageClass, handler);
    }

    public <R extends Record> void registerClientbound(Class<R> messageClass, ChannelHandler<R, ClientAccess> handler) {
        clientboundClasses.add(messageClass);
        clientbound.put(messageClass, handler);
    }

    public <R extends Record> void registerClientboundDeferred(Class<R> messageClass) {
        clientboundClasses.add(messageClass);
    }

    public ClientHandle clientHandle() {
        return clientHandle;
    }

    public ServerHandle serverHandle(class_1657 player) {
        if (!(player instanceof class_3222 serverPlayer)) {
            throw new IllegalArgumentException("Server handle can only be obtained for a server player");
        }
        return new ServerHandle(serverPlayer);
    }

    @SuppressWarnings("unchecked")
    private static <R extends Record, E> void handle(Map<Class<?>, ChannelHandler<?, E>> handlers, R message, E access) {
        ((ChannelHandler<R, E>) handlers.get(message.getClass())).handle(message, access);
    }

    public final class ServerHandle {
        private final class_3222 player;

        private ServerHandle(class_3222 player) {
            this.player = player;
        }

        /**
         * Delivery happens at once, on the calling thread, and only to the in-process client of
         * the loopback player, so a message to any other player is dropped, whereas owo-lib sends
         * a packet to that player's client.
         */
        public <R extends Record> void send(R message) {
            if (!clientboundClasses.contains(message.getClass())) {
                throw new IllegalStateException("Message class " + message.getClass().getName() + " is not registered clientbound on " + id);
            }
            if (clientbound.containsKey(message.getClass()) && ServerPlayNetworking.isLoopback(player)) {
                handle(clientbound, message, new ClientAccess(class_310.method_1551()));
            }
        }
    }

    public final class ClientHandle {
        private ClientHandle() {
        }

        /**
         * The serverbound handler runs at once, on the calling thread, with the loopback player as
         * sender, whereas owo-lib sends a packet and runs the handler on the server thread.
         */
        public <R extends Record> void send(R message) {
            if (!serverbound.containsKey(message.getClass())) {
                throw new IllegalStateException("Message class " + message.getClass().getName() + " is not registered serverbound on " + id);
            }
            class_3222 player = ServerPlayNetworking.loopbackPlayer;
            if (player == null) {
                throw new IllegalStateException("No server player is connected to this client");
            }
            handle(serverbound, message, new ServerAccess(player));
        }
    }

    public interface EnvironmentAccess<P extends class_1657, R> {
        P player();

        R runtime();
    }

    @FunctionalInterface
    public interface ChannelHandler<R extends Record, E> {
        void handle(R message, E access);
    }
}
