package bond.thematic.api.registries.armors.arrow;

import net.minecraft.class_1792;

/**
 * A special arrow: the item it is shot as.
 */
public class ThematicArrow {
    private final class_1792 item;

    public ThematicArrow(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() {
        return item;
    }
}
