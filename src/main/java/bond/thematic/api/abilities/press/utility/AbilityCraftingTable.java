/*
 * A nine-slot AbilityBackpack whose inventory id equals its ability id, with menu overridden to
 * open a new class_1714 over the player's inventory using the given sync id.
 */
package bond.thematic.api.abilities.press.utility;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1714;

public class AbilityCraftingTable extends AbilityBackpack {
    public AbilityCraftingTable(String id, AbilityType type) {
        super(id, id, 9, false);
    }

    @Override
    protected class_1703 menu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new class_1714(syncId, playerInventory);
    }
}
