package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Ability whose active state follows method_5715. Whenever the two differ on a tick,
 * setActive(player, 0, ...) writes the method_5715 value.
 */
public class AbilityStealth extends ThematicAbility {
    public AbilityStealth(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (player.method_5715() != isActive(player, getId())) setActive(player, 0, player.method_5715());
    }
}
