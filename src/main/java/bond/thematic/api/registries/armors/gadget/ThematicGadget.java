package bond.thematic.api.registries.armors.gadget;

import net.minecraft.class_1792;

/**
 * A thrown gadget: the item it is thrown as.
 */
public class ThematicGadget {
    private final class_1792 item;

    public ThematicGadget(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() {
        return item;
    }
}
