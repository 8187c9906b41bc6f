// Stand-in for the host game's MinecraftServer (same name in intermediary), written from this project's calls.
package net.minecraft.server;

import net.minecraft.class_269;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_269 scoreboard = new class_269();
    private class_3218 overworld;
    private int ticks;

    public class_3218 method_30002() {
        if (overworld == null) overworld = new class_3218(this);
        return overworld;
    }

    public class_269 method_3845() {
        return scoreboard;
    }

    public void method_40000(Runnable task) {
        task.run();
    }

    public int method_3780() {
        return ticks;
    }

    public void method_3748(java.util.function.BooleanSupplier shouldKeepTicking) {
        ticks++;
        this.method_30002().method_18765(shouldKeepTicking);
    }
}
