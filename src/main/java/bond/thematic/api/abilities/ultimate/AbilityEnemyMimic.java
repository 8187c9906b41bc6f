/*
 * On press, copies every status effect of the living entity the player is facing within range onto
 * the player, then starts the cooldown.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.abilities.passive.status.AbilityGotcha;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityEnemyMimic extends ThematicAbility {
    public AbilityEnemyMimic(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        class_1309 target = AbilityGotcha.faced(player, range(player));
        // With no faced target the press ends here, so no cooldown is spent.
        if (target == null) return;
        // The copy constructor gives the player separate instances rather than the ones held by
        // the target.
        for (class_1293 effect : target.method_6026()) player.method_6092(new class_1293(effect));
        setCooldown(player, cooldown(player));
    }
}
