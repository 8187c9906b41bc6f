package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import java.util.UUID;

import net.minecraft.class_1322;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_5134;

/** Sneaking slows to 0.3 of walking speed: while the wearer sneaks, its speed is multiplied back up. */
public class AbilitySwiftSneak extends ThematicAbility {
    private static final UUID SNEAK = UUID.nameUUIDFromBytes("thematic:swift_sneak".getBytes());

    public AbilitySwiftSneak(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        class_1324 speed = player.method_5996(class_5134.field_23719);
        speed.method_6200(SNEAK);
        if (player.method_5715()) speed.method_26835(new class_1322(SNEAK, getId(), 1 / 0.3 - 1, class_1322.class_1323.field_6331));
    }

    @Override
    public void unequipEvent(class_1309 livingEntity, class_1304 equipmentSlot, class_1799 previousStack, class_1799 currentStack) {
        super.unequipEvent(livingEntity, equipmentSlot, previousStack, currentStack);
        livingEntity.method_5996(class_5134.field_23719).method_6200(SNEAK);
    }
}
