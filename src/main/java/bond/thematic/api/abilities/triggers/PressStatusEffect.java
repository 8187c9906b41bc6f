/*
 * Effects from appliedEffects() go first, each passed through a new class_1293. Every entry of
 * statusEffects() follows with this player's duration and amplifier, and the cooldown is set last.
 * onPress never reads getCooldown, so callers decide whether a press is allowed.
 */
package bond.thematic.api.abilities.triggers;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;

/**
 * Default PRESS behaviour: apply the ability's status effects, then start its cooldown.
 */
public interface PressStatusEffect {
    default void onPress(class_1657 player, ThematicAbility ability) {
        for (class_1293 effect : ability.appliedEffects()) {
            player.method_6092(new class_1293(effect));
        }
        for (class_1291 effect : ability.statusEffects()) {
            player.method_6092(new class_1293(effect, ability.duration(player), ability.amplifier(player)));
        }
        ability.setCooldown(player, ability.cooldown(player));
    }
}
