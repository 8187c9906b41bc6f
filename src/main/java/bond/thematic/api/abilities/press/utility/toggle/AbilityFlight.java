/*
 * On every tick the ability is active, replaces the player's motion with a unit vector built from
 * the two angles read from method_36454 and method_36455. It also sets field_6037 and resets
 * field_6017 to 0 each time.
 */
package bond.thematic.api.abilities.press.utility.toggle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

public class AbilityFlight extends ThematicAbility {
    public AbilityFlight(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (!isActive(player, getId())) return;
        double yaw = Math.toRadians(player.method_36454()), pitch = Math.toRadians(player.method_36455());
        // The length is always 1: both angles 0 give (0, 0, 1), and an angle of -90 from
        // method_36455 gives (0, 1, 0).
        player.method_18799(new class_243(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)));
        player.field_6037 = true;
        player.field_6017 = 0;
    }
}
