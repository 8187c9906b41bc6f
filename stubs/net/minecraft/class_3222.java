// Stand-in for the host game's ServerPlayerEntity (intermediary class_3222), written from this project's calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.field_13995 = server;
    }

    public class_3218 method_51469() {
        return (class_3218) this.method_37908();
    }

    /** Opens the factory's screen handler as the player's current one, with the next sync id (1 to 100), and its screen on the client. */
    @Override
    public java.util.OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return java.util.OptionalInt.empty();
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, this.method_31548(), this);
        if (handler == null) return java.util.OptionalInt.empty();
        this.field_7512 = handler;
        class_3929.method_17541(handler.method_17358(), class_310.method_1551(), syncId, factory.method_5476());
        return java.util.OptionalInt.of(syncId);
    }

    /** Refused near the world spawn for a non-operator while the server has operators, and outside the world border. */
    @Override
    public boolean method_36971(class_1937 world, class_2338 pos) {
        class_3218 level = (class_3218) world;
        int x = pos.method_10263(), z = pos.method_10260();
        int fromSpawn = Math.max(Math.abs(x - level.spawnPos.method_10263()), Math.abs(z - level.spawnPos.method_10260()));
        boolean spawnProtected = field_13995.spawnProtection > 0 && fromSpawn <= field_13995.spawnProtection
                && !field_13995.operators.isEmpty() && !field_13995.operators.contains(method_5667());
        double half = level.borderSize / 2;
        return !spawnProtected && x + 1 > -half && x < half && z + 1 > -half && z < half;
    }

    @Override
    public MinecraftServer method_5682() {
        return field_13995;
    }
}
