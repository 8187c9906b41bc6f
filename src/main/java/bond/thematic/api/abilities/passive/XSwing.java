package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.passive.status.AbilityGotcha;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * On toggle-on for a class_1657 wearer, damages each entity from aoeTargets within range(player)
 * whose AbilityGotcha.aim value is below 2. The damage is damage(player), sent from a source built
 * on the player. Any other entity gets only the base toggle handling.
 */
public class XSwing extends ThematicAbility {
    public XSwing(String id) {
        super(id);
    }

    @Override
    public void toggleOnEvent(class_1309 entity) {
        super.toggleOnEvent(entity);
        if (!(entity instanceof class_1657 player)) return;
        for (class_1309 target : aoeTargets(player, range(player)))
            if (AbilityGotcha.aim(player, target) < 2) target.method_5643(player.method_48923().method_48802(player), (float) damage(player));
    }
}
