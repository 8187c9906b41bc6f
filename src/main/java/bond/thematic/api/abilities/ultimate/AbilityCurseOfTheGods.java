/*
 * Area ability that, on press, gives each living entity returned by aoeTargets within twice the
 * player's range every status effect in the list, then starts the cooldown. Subclasses add entries
 * to statusEffects in their constructors to widen the curse, and the loop picks them up without
 * further changes.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityCurseOfTheGods extends ThematicAbility {
    public AbilityCurseOfTheGods(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5911);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // Returning before setCooldown means a press during cooldown neither applies effects nor
        // restarts the timer.
        if (getCooldown(player) > 0) return;
        for (class_1309 target : aoeTargets(player, range(player) * 2))
            for (class_1291 effect : statusEffects()) target.method_6092(new class_1293(effect, duration(player), amplifier(player)));
        setCooldown(player, cooldown(player));
    }
}
