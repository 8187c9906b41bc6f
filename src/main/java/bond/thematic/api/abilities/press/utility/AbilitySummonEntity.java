/*
 * Summons a new entity of the same type as the target selectTarget picks within range; with no
 * target entityType returns null and the inherited press ends without spawning or cooldown.
 */
package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.abilities.press.AbilitySummonWolf;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class AbilitySummonEntity extends AbilitySummonWolf {
    public AbilitySummonEntity(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_1299<?> entityType(class_1657 player) {
        class_1309 target = selectTarget(player, range(player), range(player), range(player), true);
        return target == null ? null : target.method_5864();
    }
}
