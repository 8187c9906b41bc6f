package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Each tick, removes ThematicStatusEffects.field_5899 from the player. method_6059 is checked
 * first, so the removal runs only when the effect is present.
 */
public class ImmunityPoison extends ThematicAbility {
    public ImmunityPoison(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (player.method_6059(ThematicStatusEffects.field_5899)) player.method_6016(ThematicStatusEffects.field_5899);
    }
}
