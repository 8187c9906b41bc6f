package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.passive.status.AbilityDeadlyAim;

import net.minecraft.class_1309;

/**
 * Deadly-aim TOGGLE ability that adds the attacker's method_5720 vector to the victim's motion. It
 * then runs the parent hit and returns that hit's result.
 */
public class AbilityWeightedArrows extends AbilityDeadlyAim {
    public AbilityWeightedArrows(String id) {
        super(id, AbilityType.TOGGLE);
    }

    @Override
    protected boolean hit(class_1309 attacker, class_1309 victim, float amount) {
        victim.method_18799(victim.method_18798().method_1019(attacker.method_5720()));
        return super.hit(attacker, victim, amount);
    }
}
