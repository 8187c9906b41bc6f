/*
 * On press, creates an entity of the type entityType returns, places it one block along +x from
 * the player, adds it to the player's world and starts the cooldown. Subclasses change only
 * entityType.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilitySummonWolf extends ThematicAbility {
    public AbilitySummonWolf(String id, AbilityType type) {
        super(id, type);
    }

    protected class_1299<?> entityType(class_1657 player) {
        return class_1299.field_6055;
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        class_1299<?> type = entityType(player);
        // A null type or a failed creation ends the press before the cooldown, so nothing is
        // spent.
        class_1297 entity = type == null ? null : type.method_5883(player.method_37908());
        if (entity == null) return;
        entity.method_33574(player.method_19538().method_1031(1.0, 0.0, 0.0));
        player.method_37908().method_8649(entity);
        setCooldown(player, cooldown(player));
    }
}
