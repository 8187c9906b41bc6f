/*
 * Toggle-type dodge that launches with forward 2.0 and up 0.5 when tick finds the ability active.
 */
package bond.thematic.api.abilities.press.utility.movement;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityFeralLunge extends AbilityDodge {
    public AbilityFeralLunge(String id) {
        super(id, AbilityType.TOGGLE);
        forward = 2.0;
        up = 0.5;
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (!isActive(player, getId())) return;
        launch(player);
        // setActive is called with false and the cooldown right after one launch, so an activation
        // gives a single lunge.
        setActive(player, cooldown(player), false);
    }
}
