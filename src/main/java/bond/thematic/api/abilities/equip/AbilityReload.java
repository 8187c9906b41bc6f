/*
 * On toggle-on for a class_1657 wearer, sends an S2CRequestReload packet to that player through
 * THEMATIC_NETWORK. Any other entity gets only the base toggle handling.
 */
package bond.thematic.api.abilities.equip;

import bond.thematic.api.network.packet.S2CRequestReload;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.mod.Thematic;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class AbilityReload extends ThematicAbility {
    public AbilityReload(String id) {
        super(id);
    }

    @Override
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        if (livingEntity instanceof class_1657 player) Thematic.THEMATIC_NETWORK.serverHandle(player).send(new S2CRequestReload());
    }
}
