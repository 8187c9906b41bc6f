package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1299;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** An iron golem ally (player-made, so it spares players) spawns beside the wearer. */
public class AbilityCallSuperman extends ThematicAbility {
    public AbilityCallSuperman(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        class_1439 golem = class_1299.field_6147.method_5883(player.method_37908());
        golem.method_6499(true);
        golem.method_5814(player.method_23317() + 1.5, player.method_23318(), player.method_23321());
        player.method_37908().method_8649(golem);
        setCooldown(player, cooldown(player));
    }
}
