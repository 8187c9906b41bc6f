/*
 * Handles a press by launching the player along a vector built from the angle read from
 * method_36454 and the forward and up fields, then starting the cooldown. Subclasses retune
 * forward and up in their constructors.
 */
package bond.thematic.api.abilities.press.utility.movement;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

public class AbilityDodge extends ThematicAbility {
    protected double forward = -1.0;
    protected double up = 0.4;

    public AbilityDodge(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        launch(player);
        setCooldown(player, cooldown(player));
    }

    protected void launch(class_1657 player) {
        double yaw = Math.toRadians(player.method_36454());
        // For an angle of 0 this gives (0, 0.4, -1.0); a negative forward flips the horizontal
        // part.
        player.method_18799(new class_243(-Math.sin(yaw) * forward, up, Math.cos(yaw) * forward));
        player.field_6037 = true;
    }
}
