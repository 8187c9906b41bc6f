/*
 * Makes AbilityLethal's hit check pass whenever the attacker's method_6047 stack is non-empty;
 * with an empty stack the parent's decision applies.
 */
package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.abilities.passive.AbilityLethal;

import net.minecraft.class_1309;

public class AbilityMartialArts extends AbilityLethal {
    public AbilityMartialArts(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected boolean hit(class_1309 attacker, class_1309 victim, float amount) {
        return !attacker.method_6047().method_7960() || super.hit(attacker, victim, amount);
    }
}
