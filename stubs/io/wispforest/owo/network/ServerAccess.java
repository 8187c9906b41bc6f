// Stand-in for owo-lib's ServerAccess (the sending player and its server, given to serverbound handlers), written from this project's calls.
package io.wispforest.owo.network;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public record ServerAccess(class_3222 player) implements OwoNetChannel.EnvironmentAccess<class_3222, MinecraftServer> {
    @Override
    public MinecraftServer runtime() {
        return player.field_13995;
    }
}
