package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityWaterVision extends ThematicAbility {
    public AbilityWaterVision(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5925);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (!player.method_5799()) return;
        for (class_1291 effect : statusEffects) player.method_6092(new class_1293(effect, 220, 0));
    }
}
