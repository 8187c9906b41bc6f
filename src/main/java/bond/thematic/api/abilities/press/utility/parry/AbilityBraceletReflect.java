/*
 * Intangibility variant whose projectile check also acts on nearby projectiles and always lets the
 * hit through. Its melee parry is switched off, and it sets DEFENSE to 3 instead of 5.
 */
package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.abilities.press.utility.toggle.AbilityIntangibility;
import bond.thematic.api.registries.armors.stat.Stats;
import net.minecraft.class_1309;
import net.minecraft.class_1676;

public class AbilityBraceletReflect extends AbilityIntangibility {
    public AbilityBraceletReflect(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.DEFENSE, 3);
    }

    @Override
    protected boolean passes(class_1309 wearer) {
        // Runs on each projectile check while active. Every projectile found in the wearer's box
        // grown by 4 on each axis, other than those whose method_24921 is the wearer, gets its
        // method_18798 vector passed through method_1021(-1) and then method_7432(wearer).
        for (class_1676 projectile : wearer.method_37908().method_8390(class_1676.class, wearer.method_5829().method_1009(4, 4, 4), p -> p.method_24921() != wearer)) {
            projectile.method_18799(projectile.method_18798().method_1021(-1));
            projectile.method_7432(wearer);
        }
        return true;
    }

    @Override
    protected boolean parries(class_1309 wearer, class_1309 attacker) {
        // Returning false makes the parent's ALLOW_DAMAGE listener return true, so this ability
        // never cancels melee damage.
        return false;
    }
}
