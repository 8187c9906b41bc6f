package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * On each tick where method_5715 is true, applies ThematicStatusEffects.field_5904 with values 2
 * and 11 and both flags false. The effect is applied again on every such tick.
 */
public class AbilitySwiftSneak extends ThematicAbility {
    public AbilitySwiftSneak(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (player.method_5715()) player.method_6092(new class_1293(ThematicStatusEffects.field_5904, 2, 11, false, false));
    }
}
