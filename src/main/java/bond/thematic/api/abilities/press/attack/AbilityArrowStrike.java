/*
 * Each press outside cooldown creates count arrows owned by the player, passes each through aim,
 * adds it to the world and then starts the cooldown; subclasses tune count and spread or override
 * aim.
 */
package bond.thematic.api.abilities.press.attack;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;

/** Shoots count arrows, spread degrees apart. */
public class AbilityArrowStrike extends ThematicAbility {
    protected int count = 1;
    protected float spread = 0.0F;

    public AbilityArrowStrike(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        for (int i = 0; i < count; i++) {
            class_1667 arrow = new class_1667(player.method_37908(), player);
            // Offsets are centred on the look direction: count 3 with spread 10 gives yaw offsets
            // -10, 0 and +10.
            aim(player, arrow, (i - (count - 1) / 2.0F) * spread);
            player.method_37908().method_8649(arrow);
        }
        setCooldown(player, cooldown(player));
    }

    protected void aim(class_1657 player, class_1667 arrow, float yaw) {
        // Shoots with the player's pitch and the offset yaw, at speed 3 and divergence 1.
        arrow.method_24919(player, player.method_36455(), player.method_36454() + yaw, 0.0F, 3.0F, 1.0F);
    }
}
