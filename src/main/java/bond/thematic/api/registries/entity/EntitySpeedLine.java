/*
 * Saves only its position and a colour. method_5647 writes X, Y and Z and then delegates the
 * colour to method_5652; method_5651 restores the position from the same keys and then reads the
 * colour through method_5749.
 */
package bond.thematic.api.registries.entity;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2487;

/**
 * A speedster streak: a point left behind a runner, with its colour, sent to clients as NBT.
 */
public class EntitySpeedLine extends class_1297 {
    public int color = 0xFFD800;

    public EntitySpeedLine() {
        super(null, null);
    }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        class_243 pos = this.method_19538();
        nbt.method_10549("X", pos.field_1352);
        nbt.method_10549("Y", pos.field_1351);
        nbt.method_10549("Z", pos.field_1350);
        this.method_5652(nbt);
        return nbt;
    }

    @Override
    public void method_5651(class_2487 nbt) {
        this.method_33574(new class_243(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z")));
        this.method_5749(nbt);
    }

    protected void method_5693() {
    }

    protected void method_5749(class_2487 nbt) {
        color = nbt.method_10550("Color");
    }

    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Color", color);
    }
}
