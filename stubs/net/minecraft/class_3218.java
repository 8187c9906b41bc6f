// Stand-in for the host game's ServerWorld (intermediary class_3218), written from this project's calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Server world stub: its tick ignores the keep-ticking supplier, and method_14199 returns the
 * requested count instead of how many players were sent particles.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public class_2338 spawnPos = new class_2338(0, 64, 0);
    public double borderSize = 5.9999968E7;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_269 method_8428() {
        return server.method_3845();
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) if (entity instanceof class_3222 player) players.add(player);
        return players;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        this.tickTime();
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        return count;
    }
}
