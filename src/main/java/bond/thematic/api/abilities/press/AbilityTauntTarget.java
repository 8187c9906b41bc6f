/*
 * On press, calls method_5980(player) on the entity stored by getTarget when it is a class_1308,
 * then starts the cooldown.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityTauntTarget extends ThematicAbility {
    public AbilityTauntTarget(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public boolean requiresTarget() {
        return true;
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // The pattern match both checks the type and binds mob; a missing or non-class_1308 target
        // returns before the cooldown is set.
        if (getCooldown(player) > 0 || !(getTarget(player) instanceof class_1308 mob)) return;
        mob.method_5980(player);
        setCooldown(player, cooldown(player));
    }
}
