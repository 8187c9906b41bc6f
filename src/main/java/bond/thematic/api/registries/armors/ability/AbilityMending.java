/*
 * After the base ability tick, each tick call has a 1-in-20 chance to lower the armor stack's
 * method_7919 value by one while that value is above zero.
 */
package bond.thematic.api.registries.armors.ability;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityMending extends ThematicAbility {
    public AbilityMending(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // nextInt(20) == 0 holds one time in 20 on average, so a stack at 40 needs about 800 calls
        // to reach zero.
        if (armorStack.method_7919() > 0 && random().nextInt(20) == 0) armorStack.method_7974(armorStack.method_7919() - 1);
    }
}
