/*
 * On press, applies the field_5909 effect to every entity that aoeTargets returns within the
 * wearer's range, using the ability's duration and amplifier, then starts the cooldown.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityCrowdControl extends ThematicAbility {
    public AbilityCrowdControl(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // A press during cooldown does nothing, and the cooldown is not restarted.
        if (getCooldown(player) > 0) return;
        for (class_1309 target : aoeTargets(player, range(player))) target.method_6092(new class_1293(ThematicStatusEffects.field_5909, duration(player), amplifier(player)));
        // The cooldown starts even when aoeTargets found nobody.
        setCooldown(player, cooldown(player));
    }
}
