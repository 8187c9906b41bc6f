package bond.thematic.api.abilities.passive;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Close-quarters ability that calls setActive(player, 0, true) every tick and never calls the base
 * tick.
 */
public class AbilitySupercharged extends AbilityCloseQuarters {
    public AbilitySupercharged(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        setActive(player, 0, true); // its stats count while it is active
    }
}
