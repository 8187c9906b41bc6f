// Stand-in for the host game's ScreenHandler (intermediary class_1703), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    @Nullable
    private final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    /**
     * A null type is returned here; the game throws.
     */
    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /**
     * Unlike the game, slot limits, stackability and NBT are ignored, and an empty slot takes the
     * whole stack.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 there = slot.method_7677();
                int added = Math.min(stack.method_7947(), stack.method_7909().method_7882() - there.method_7947());
                if (pass == 0 && !there.method_7960() && class_1799.method_7984(there, stack) && added > 0) {
                    there.method_7939(there.method_7947() + added);
                    stack.method_7934(added);
                } else if (pass == 1 && there.method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                } else continue;
                moved = true;
            }
        }
        return moved;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);
}
