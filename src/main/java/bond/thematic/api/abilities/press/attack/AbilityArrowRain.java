package bond.thematic.api.abilities.press.attack;

import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_243;

/** Arrows fall over the point the wearer faces. */
public class AbilityArrowRain extends AbilityArrowStrike {
    public AbilityArrowRain(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        class_243 point = player.method_5745(range(player) * 8, 0.0F, false).method_17784();
        for (int i = 0; i < 8; i++) {
            class_1667 arrow = new class_1667(player.method_37908(), player);
            arrow.method_5814(point.field_1352 + random().nextGaussian(), point.field_1351 + 10, point.field_1350 + random().nextGaussian());
            arrow.method_7485(0, -1, 0, 1.5F, 1.0F);
            player.method_37908().method_8649(arrow);
        }
        setCooldown(player, cooldown(player));
    }
}
