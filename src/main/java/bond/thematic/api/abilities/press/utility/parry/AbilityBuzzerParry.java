/*
 * Toggle-type parry in which projectile checks never pass. A qualifying melee hit on an active
 * wearer is cancelled, the attacker is pushed and the ability ends with its cooldown.
 */
package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.abilities.press.utility.toggle.AbilityIntangibility;
import bond.thematic.api.registries.armors.stat.Stats;
import net.minecraft.class_1309;

public class AbilityBuzzerParry extends AbilityIntangibility {
    public AbilityBuzzerParry(String id) {
        super(id, AbilityType.TOGGLE);
        effectedStats.put(Stats.DEFENSE, 2);
    }

    @Override
    protected boolean passes(class_1309 wearer) {
        return false;
    }

    @Override
    protected boolean parries(class_1309 wearer, class_1309 attacker) {
        // The offsets run from attacker to wearer: wearer at x 10 and attacker at x 7 gives 3.0.
        attacker.method_6005(1.0, wearer.method_23317() - attacker.method_23317(), wearer.method_23321() - attacker.method_23321());
        attacker.field_6037 = true;
        // Ending the active state and firing toggleOffEvent here limits each activation to one
        // parry.
        setActive(wearer, cooldown(wearer), false);
        toggleOffEvent(wearer);
        return true;
    }
}
