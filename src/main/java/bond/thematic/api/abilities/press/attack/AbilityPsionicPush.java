/*
 * On press outside cooldown, knocks every entity in range away from the player, then starts the
 * cooldown.
 */
package bond.thematic.api.abilities.press.attack;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityPsionicPush extends ThematicAbility {
    public AbilityPsionicPush(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        for (class_1309 target : aoeTargets(player, range(player))) {
            // Velocity is the normalized offset from player to target times 2 plus 0.5 upward: a
            // target due east at equal height gets (2, 0.5, 0).
            target.method_18799(target.method_19538().method_1020(player.method_19538()).method_1029().method_1021(2.0).method_1031(0.0, 0.5, 0.0));
            target.field_6037 = true;
        }
        setCooldown(player, cooldown(player));
    }
}
