/*
 * Cleanse ability: on press it removes field_5909, field_5911, SHOCK and CONFUSION from the
 * player, then starts the cooldown.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityStatusEffectFilter extends ThematicAbility {
    public AbilityStatusEffectFilter(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5909);
        statusEffects.add(ThematicStatusEffects.field_5911);
        statusEffects.add(ThematicStatusEffects.SHOCK);
        statusEffects.add(ThematicStatusEffects.CONFUSION);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        // An effect the player does not have is skipped by the removal, so the cooldown is spent
        // even when nothing was removed.
        for (class_1291 effect : statusEffects()) player.method_6016(effect);
        setCooldown(player, cooldown(player));
    }
}
