/*
 * Eight arrows that fall onto the point the player looks at instead of being shot forward.
 */
package bond.thematic.api.abilities.press.attack;

import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_243;

public class AbilityArrowRain extends AbilityArrowStrike {
    public AbilityArrowRain(String id, AbilityType type) {
        super(id, type);
        count = 8;
    }

    @Override
    protected void aim(class_1657 player, class_1667 arrow, float yaw) {
        // Ray-casts up to eight times range(player); each arrow starts 10 above the hit point with
        // Gaussian horizontal jitter and is launched straight down at speed 1.5 with divergence 1.
        class_243 point = player.method_5745(range(player) * 8, 0.0F, false).method_17784();
        arrow.method_5814(point.field_1352 + random().nextGaussian(), point.field_1351 + 10, point.field_1350 + random().nextGaussian());
        arrow.method_7485(0, -1, 0, 1.5F, 1.0F);
    }
}
