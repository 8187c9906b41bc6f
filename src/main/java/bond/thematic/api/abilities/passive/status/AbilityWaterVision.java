/*
 * An AbilityStatusEffect carrying field_5925 whose tick runs only while player.method_5799()
 * returns true.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityWaterVision extends AbilityStatusEffect {
    public AbilityWaterVision(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5925);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        // When method_5799 is false the whole parent tick is skipped, including its cooldown
        // countdown, not just the effect.
        if (player.method_5799()) super.tick(player, armorStack, tickCooldown);
    }
}
