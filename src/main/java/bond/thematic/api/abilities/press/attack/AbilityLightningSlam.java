/*
 * Adds a lightning bolt on every entity in range before AbilityThunderClap's area damage; strike
 * is a package-level static so AbilityLightningThrow can reuse it.
 */
package bond.thematic.api.abilities.press.attack;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityLightningSlam extends AbilityThunderClap {
    public AbilityLightningSlam(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        for (class_1309 target : aoeTargets(player, range(player))) strike(target);
        // Bolts spawn first; the parent press then rechecks cooldown, damages the same range and
        // sets the cooldown.
        super.press(player, armorStack);
    }

    /** A bolt that only shows: the damage is the ability's, sparing teammates. */
    static void strike(class_1309 target) {
        class_1538 bolt = new class_1538(class_1299.field_6112, target.method_37908());
        bolt.method_29498(true);
        bolt.method_33574(target.method_19538());
        target.method_37908().method_8649(bolt);
    }
}
