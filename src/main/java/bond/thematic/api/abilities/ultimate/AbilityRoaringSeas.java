/*
 * On press, shoves and damages every living entity from aoeTargets within the player's range,
 * sprays particles over the same area on the server, then starts the cooldown. The push method is
 * the hook subclasses override to change the shove; damage, particles and cooldown stay the same.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class AbilityRoaringSeas extends ThematicAbility {
    public AbilityRoaringSeas(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        double range = range(player);
        for (class_1309 target : aoeTargets(player, range)) {
            // Velocity is set before the damage call, so the shove comes from push rather than
            // only from the hit.
            target.method_18799(push(player, target));
            target.method_5643(player.method_48923().method_48824(), (float) damage(player));
        }
        // Particles are sent only through the server world; on the client the instanceof check
        // fails and this step is skipped. The spread uses range horizontally and 0.5 vertically.
        if (player.method_37908() instanceof class_3218 world)
            world.method_14199(class_2398.field_11202, player.method_23317(), player.method_23318(), player.method_23321(), 60, range, 0.5, range, 0.1);
        setCooldown(player, cooldown(player));
    }

    protected class_243 push(class_1657 player, class_1309 target) {
        // Unit vector from player to target plus 0.3 upward; a target 3 blocks due east gives (1,
        // 0.3, 0).
        return target.method_19538().method_1020(player.method_19538()).method_1029().method_1031(0, 0.3, 0);
    }
}
