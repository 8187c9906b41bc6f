package bond.thematic.api.abilities.passive;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1667;

/**
 * Lethal ability whose bonus counts only when the source's method_5526 is a class_1667. This
 * replaces the base check on attacker identity and damage type.
 */
public class AbilityDeadshot extends AbilityLethal {
    public AbilityDeadshot(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected boolean hits(class_1309 attacker, class_1282 source) {
        return source.method_5526() instanceof class_1667;
    }
}
