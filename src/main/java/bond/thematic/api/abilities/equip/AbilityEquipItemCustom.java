/*
 * Parses equips entries of the form "namespace:path;count" into stacks, and items() passes those
 * to toggle-on unless a subclass overrides it. getEquipAbilities finds every equip ability on a
 * player's suit in suit order. The tag key ThematicEquip ties given stacks to one ability id, so
 * toggle-off of one ability leaves stacks from other equip abilities alone.
 */
package bond.thematic.api.abilities.equip;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.util.ThematicHelper;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Switched on, its stacks go to the wearer marked with its id; switched off, the marked ones are taken back. */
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

    /**
     * Constructor for subclasses that override items(). Both arrays are empty, so getEquips
     * returns an empty list and getGeoBone returns an empty array.
     */
    protected AbilityEquipItemCustom(String id, AbilityType type) {
        super(id, type);
        this.geoBone = new String[0];
        this.equips = new String[0];
    }

    protected List<class_1799> items(class_1657 player) {
        return getEquips();
    }

    @Override
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        // Entities that are not class_1657 get only the base toggle handling.
        if (!(livingEntity instanceof class_1657 player)) return;
        for (class_1799 stack : items(player)) {
            // The tag is written before the stack is handed over, so toggle-off can later
            // recognise the stack in any slot.
            stack.method_7948().method_10582("ThematicEquip", getId());
            player.method_7270(stack);
        }
    }

    @Override
    public void toggleOffEvent(class_1309 livingEntity) {
        super.toggleOffEvent(livingEntity);
        if (!(livingEntity instanceof class_1657 player)) return;
        class_1661 inventory = player.method_31548();
        // Scans every slot index from 0 to method_5439() - 1. Slots whose stack has no nbt are
        // skipped.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_2487 nbt = inventory.method_5438(i).method_7969();
            if (nbt != null && getId().equals(nbt.method_10558("ThematicEquip"))) inventory.method_5447(i, class_1799.field_8037);
        }
    }

    /**
     * Returns an empty array when no suit is worn. Otherwise it returns the suit's abilities that
     * are AbilityEquipItemCustom instances.
     */
    public static AbilityEquipItemCustom[] getEquipAbilities(class_1657 player) {
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor == null) return new AbilityEquipItemCustom[0];
        return armor.getAbilities().stream().filter(a -> a instanceof AbilityEquipItemCustom).toArray(AbilityEquipItemCustom[]::new);
    }

    public List<class_1799> getEquips() {
        List<class_1799> stacks = new ArrayList<>();
        for (String equip : equips) {
            // For example, "mod:item;16" gives one stack of 16. An entry without ";count" throws
            // ArrayIndexOutOfBoundsException, and a non-numeric count throws
            // NumberFormatException.
            String[] parts = equip.split(";");
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_12829(parts[0]));
            // A stack is added only when the registry lookup is non-null.
            if (item != null) stacks.add(new class_1799(item, Integer.parseInt(parts[1])));
        }
        return stacks;
    }

    public String[] getGeoBone() {
        return geoBone;
    }
}
