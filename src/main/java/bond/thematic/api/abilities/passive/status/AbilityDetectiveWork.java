/*
 * While the ability is active, each tick marks the living entities within five times the wearer's
 * range with the field_5912 effect.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityDetectiveWork extends ThematicAbility {
    public AbilityDetectiveWork(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        // The parent tick runs first, so its cooldown handling happens even while inactive.
        super.tick(player, armorStack, tickCooldown);
        if (!isActive(player, getId())) return;
        // The effect has duration 40 and amplifier 0 and is reapplied every tick, so it lingers
        // briefly after deactivation or leaving range; range 4 scans 20 blocks.
        for (class_1309 target : aoeTargets(player, range(player) * 5)) target.method_6092(new class_1293(ThematicStatusEffects.field_5912, 40, 0));
    }
}
