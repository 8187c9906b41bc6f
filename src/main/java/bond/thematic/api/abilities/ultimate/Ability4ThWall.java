/*
 * Applies ThematicStatusEffects.field_5912 with 40 and 0 to each entity aoeTargets returns within
 * range(player). This runs every tick when the type is PASSIVE or the ability is active. affect is
 * the overridable per-target step.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class Ability4ThWall extends ThematicAbility {
    public Ability4ThWall(String id) {
        // Leaves the type to the parent's one-argument constructor.
        super(id);
    }

    public Ability4ThWall(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (getType() == AbilityType.PASSIVE || isActive(player, getId()))
            for (class_1309 target : aoeTargets(player, range(player))) affect(player, target);
    }

    protected void affect(class_1657 player, class_1309 target) {
        // It is reapplied on every qualifying tick, so the 40 keeps being renewed while a target
        // stays in range.
        target.method_6092(new class_1293(ThematicStatusEffects.field_5912, 40, 0));
    }
}
