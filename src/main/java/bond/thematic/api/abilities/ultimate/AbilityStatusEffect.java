package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.abilities.triggers.PressStatusEffect;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Status effects: a PRESS ability applies them when pressed and stays active for its duration, a TOGGLE ability keeps
 * them on while active, a PASSIVE one all the time.
 */
public class AbilityStatusEffect extends ThematicAbility implements PressStatusEffect {
    public AbilityStatusEffect(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        onPress(player, this);
        setActive(player, duration(player), true);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (getType() == AbilityType.PRESS || getType() == AbilityType.TOGGLE && !isActive(player, getId())) return;
        // Longer than the 200 ticks under which night vision flickers.
        for (class_1291 effect : statusEffects) player.method_6092(new class_1293(effect, 220, 0));
    }
}
