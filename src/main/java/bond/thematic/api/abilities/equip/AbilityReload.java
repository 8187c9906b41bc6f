package bond.thematic.api.abilities.equip;

import bond.thematic.api.network.packet.S2CRequestReload;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.mod.Thematic;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityReload extends ThematicAbility {
    public AbilityReload(String id) {
        super(id);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        Thematic.THEMATIC_NETWORK.serverHandle(player).send(new S2CRequestReload());
        setCooldown(player, cooldown(player));
    }
}
