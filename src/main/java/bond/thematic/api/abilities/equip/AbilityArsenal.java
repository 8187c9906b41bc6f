/*
 * Equip ability whose handed-out stacks come from the worn suit's guns() list, each passed through
 * method_7972, rather than from parsed equips strings.
 */
package bond.thematic.api.abilities.equip;

import bond.thematic.api.util.ThematicHelper;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityArsenal extends AbilityEquipItemCustom {
    public AbilityArsenal(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected List<class_1799> items(class_1657 player) {
        return ThematicHelper.getArmor(player).guns().stream().map(class_1799::method_7972).toList();
    }
}
