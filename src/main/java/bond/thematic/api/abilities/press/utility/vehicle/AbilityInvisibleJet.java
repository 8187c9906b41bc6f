/*
 * Summon-horse variant that calls method_5648(true) on the parent's mount before press positions
 * and spawns it.
 */
package bond.thematic.api.abilities.press.utility.vehicle;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class AbilityInvisibleJet extends AbilitySummonHorse {
    public AbilityInvisibleJet(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_1297 mount(class_1657 player) {
        class_1297 mount = super.mount(player);
        mount.method_5648(true);
        return mount;
    }
}
