package bond.thematic.api.abilities.equip;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.util.ThematicHelper;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class AbilityEquipItemCustom extends ThematicAbility {
    private final String[] geoBone;
    private final String[] equips;

    public AbilityEquipItemCustom(String id, String[] geoBone, String[] equips) {
        this(id, geoBone, false, equips);
    }

    public AbilityEquipItemCustom(String id, String[] geoBone, boolean flag, String[] equips) {
        super(id);
        this.geoBone = geoBone;
        this.equips = equips;
    }

    public static AbilityEquipItemCustom[] getEquipAbilities(class_1657 player) {
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor == null) return new AbilityEquipItemCustom[0];
        return armor.getAbilities().stream().filter(a -> a instanceof AbilityEquipItemCustom).toArray(AbilityEquipItemCustom[]::new);
    }

    public List<class_1799> getEquips() {
        List<class_1799> stacks = new ArrayList<>();
        for (String equip : equips) {
            String[] parts = equip.split(";");
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_12829(parts[0]));
            if (item != null) stacks.add(new class_1799(item, Integer.parseInt(parts[1])));
        }
        return stacks;
    }

    public String[] getGeoBone() {
        return geoBone;
    }
}
