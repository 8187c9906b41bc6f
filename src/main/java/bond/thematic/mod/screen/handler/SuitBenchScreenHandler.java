package bond.thematic.mod.screen.handler;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class SuitBenchScreenHandler extends class_1703 {
    public SuitBenchScreenHandler(int syncId) {
        super(null, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
