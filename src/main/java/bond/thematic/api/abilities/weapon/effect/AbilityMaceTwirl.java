/*
 * On press, damages every living entity within the player's range and then starts the cooldown,
 * without any knockback or status effects.
 */
package bond.thematic.api.abilities.weapon.effect;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityMaceTwirl extends ThematicAbility {
    public AbilityMaceTwirl(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        for (class_1309 target : aoeTargets(player, range(player)))
            target.method_5643(player.method_48923().method_48802(player), (float) damage(player));
        setCooldown(player, cooldown(player));
    }
}
