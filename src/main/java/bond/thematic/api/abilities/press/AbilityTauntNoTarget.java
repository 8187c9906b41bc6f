/*
 * On press, calls method_5980(player) on every class_1308 among the entities within five times the
 * wearer's range, then starts the cooldown.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityTauntNoTarget extends ThematicAbility {
    public AbilityTauntNoTarget(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        // Other entity kinds are skipped; the cooldown starts even if none matched. Range 2 scans
        // 10 blocks.
        for (class_1309 target : aoeTargets(player, range(player) * 5)) if (target instanceof class_1308 mob) mob.method_5980(player);
        setCooldown(player, cooldown(player));
    }
}
