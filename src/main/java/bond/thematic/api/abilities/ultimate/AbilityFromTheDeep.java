/*
 * Runs the inherited roaring-seas blast but replaces its outward shove with a fixed downward
 * velocity of 1.5, whatever the target's position.
 */
package bond.thematic.api.abilities.ultimate;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;

public class AbilityFromTheDeep extends AbilityRoaringSeas {
    public AbilityFromTheDeep(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_243 push(class_1657 player, class_1309 target) {
        return new class_243(0, -1.5, 0);
    }
}
