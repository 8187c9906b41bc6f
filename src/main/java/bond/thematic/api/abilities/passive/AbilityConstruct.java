/*
 * Keeps a CONSTRUCT stack in the wearer's field_6171 slot and removes it on unequip.
 */
package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.item.ItemRegistry;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityConstruct extends ThematicAbility {
    public AbilityConstruct(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // Runs every tick, so if the slot is emptied a new CONSTRUCT stack appears the next time
        // tick runs. A slot holding any other item is left alone.
        if (player.method_6079().method_7960()) player.method_5673(class_1304.field_6171, new class_1799(ItemRegistry.CONSTRUCT));
    }

    @Override
    public void unequipEvent(class_1309 entity, class_1304 equipmentSlot, class_1799 previousStack, class_1799 currentStack) {
        super.unequipEvent(entity, equipmentSlot, previousStack, currentStack);
        // The slot is cleared only if it still holds CONSTRUCT, so another item placed there
        // survives unequip.
        if (entity.method_6079().method_7909() == ItemRegistry.CONSTRUCT) entity.method_5673(class_1304.field_6171, class_1799.field_8037);
    }
}
