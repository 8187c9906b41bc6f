// Stand-in for the host game's ServerPlayerEntity (intermediary class_3222), written from this project's calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.field_13995 = server;
    }

    public class_3218 method_51469() {
        return (class_3218) this.method_37908();
    }

    @Override
    public MinecraftServer method_5682() {
        return field_13995;
    }
}
