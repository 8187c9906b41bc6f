/*
 * Summons class_1299.field_6087 instead of AbilitySummonWolf's default type; placement, cooldown
 * and press handling are inherited unchanged.
 */
package bond.thematic.api.abilities.press;

import net.minecraft.class_1299;
import net.minecraft.class_1657;

public class AbilitySummonDolphin extends AbilitySummonWolf {
    public AbilitySummonDolphin(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_1299<?> entityType(class_1657 player) {
        return class_1299.field_6087;
    }
}
