/*
 * Writes and reads a bolt's start position and its optional bolt as one compound; the bolt is
 * stored under Bolt only when it is present.
 */
package bond.thematic.api.registries.armors.trail;

import net.minecraft.class_2487;

/**
 * A bolt and the position it starts from, as sent in packets.
 */
public class LightningData {
    public Lightning lightning;
    public double x;
    public double y;
    public double z;

    public LightningData(Lightning lightning, double x, double y, double z) {
        this.lightning = lightning;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The passed compound is ignored; a fresh one is built and returned.
     */
    public class_2487 writeNbt(class_2487 unused) {
        class_2487 nbt = new class_2487();
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        if (lightning != null) nbt.method_10566("Bolt", lightning.writeNbt());
        return nbt;
    }

    /**
     * Fills and returns the given instance rather than building a new one; an absent Bolt key sets
     * lightning to null, matching writeNbt.
     */
    public static LightningData readNbt(LightningData data, class_2487 nbt) {
        data.x = nbt.method_10574("X");
        data.y = nbt.method_10574("Y");
        data.z = nbt.method_10574("Z");
        data.lightning = nbt.method_10545("Bolt") ? Lightning.readNbt(nbt.method_10562("Bolt")) : null;
        return data;
    }
}
