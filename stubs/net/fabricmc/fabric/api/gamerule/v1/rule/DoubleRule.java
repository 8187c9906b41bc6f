// Stand-in for Fabric API's DoubleRule (a game rule holding a double), written from this project's calls.
package net.fabricmc.fabric.api.gamerule.v1.rule;

import net.minecraft.class_1928;
import net.minecraft.server.MinecraftServer;

public final class DoubleRule extends class_1928.class_4315<DoubleRule> {
    private double value;

    public DoubleRule(class_1928.class_4314<DoubleRule> type, double value) {
        super(type);
        this.value = value;
    }

    public double get() {
        return value;
    }

    public void set(double value, MinecraftServer server) {
        this.value = value;
    }
}
