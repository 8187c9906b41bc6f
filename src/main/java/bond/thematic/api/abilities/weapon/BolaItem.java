package bond.thematic.api.abilities.weapon;

import net.minecraft.class_1792;

/**
 * A thrown bola; it binds its victim the same way a lasso does.
 */
public class BolaItem extends LassoItem {
    public BolaItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
