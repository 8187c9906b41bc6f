/*
 * Item that stores a power value in its stack's NBT, read back as full when absent and clamped on
 * every write.
 */
package bond.thematic.api.abilities.weapon;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * A ring whose stack stores its power charge ("Power", full at 100 when unset).
 */
public class LanternRing extends class_1792 {
    public static final int MAX_POWER = 100;

    public LanternRing(class_1792.class_1793 settings) {
        super(settings);
    }

    public int getPower(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        // A stack with no NBT, or NBT without the Power key, reads as MAX_POWER.
        return nbt != null && nbt.method_10545("Power") ? nbt.method_10550("Power") : MAX_POWER;
    }

    public void setPower(class_1799 stack, int power) {
        // Clamps into 0..MAX_POWER, so 130 stores 100 and -5 stores 0; the NBT compound is created
        // if missing.
        stack.method_7948().method_10569("Power", Math.max(0, Math.min(MAX_POWER, power)));
    }
}
