package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.passive.status.AbilityDeadlyAim;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

/** While on, the wearer's arrows deal more damage and knock back harder. */
public class AbilityWeightedArrows extends AbilityDeadlyAim {
    public AbilityWeightedArrows(String id) {
        super(id, AbilityType.TOGGLE);
    }

    @Override
    protected void strike(class_1309 shooter, class_1309 victim, class_1297 arrow) {
        super.strike(shooter, victim, arrow);
        victim.method_18799(victim.method_18798().method_1019(arrow.method_18798().method_1029()));
    }
}
