/*
 * The bench's container: slot 0 shows the return item of the SuitRecipe chosen by the player's
 * selection component, and taking from it consumes that recipe's requirements from the player's
 * inventory. recipe() resolves the selected suit or alt and looks up its recipe. It keeps the
 * recipe only if method_8115 matches the inventory. The output slot calls recipe() again on every
 * read, so its content follows inventory changes. The other 36 slots mirror the player inventory,
 * and method_7601 moves stacks between the groups.
 */
package bond.thematic.mod.screen.handler;

import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.recipe.SuitRecipe;

import java.util.Optional;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;
import net.minecraft.class_7701;

/** Slot 0 offers the selected suit when the inventory meets its recipe; 1-27: main inventory, 28-36: hotbar. */
public class SuitBenchScreenHandler extends class_1703 {
    public static final class_3917<SuitBenchScreenHandler> TYPE = new class_3917<>(SuitBenchScreenHandler::new, class_7701.field_40182);
    private final class_1661 inventory;

    public SuitBenchScreenHandler(int syncId, class_1661 inventory) {
        super(TYPE, syncId);
        this.inventory = inventory;
        // Slot 0 sits on its own one-slot inventory, at 124, 35.
        method_7621(new class_1735(new class_1277(1), 0, 124, 35) {
            @Override
            public class_1799 method_7677() {
                // A copy of the return item when the recipe matches, the empty stack otherwise.
                class_1799 offered = recipe().map(recipe -> recipe.getReturnItem().method_7972()).orElse(class_1799.field_8037);
                // Only a change of item replaces the content; the same item with another count or
                // other data stays as it is.
                if (offered.method_7909() != super.method_7677().method_7909()) method_7673(offered);
                return super.method_7677();
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // Taking rechecks the recipe, so nothing is consumed if the inventory no longer
                // meets it.
                recipe().ifPresent(SuitBenchScreenHandler.this::consume);
            }
        });
        // i below 27 maps to inventory index i+9, in three rows starting at y 84; the rest map to
        // 0..8 at y 142, so i 30 becomes index 3 at x 62.
        for (int i = 0; i < 36; i++) method_7621(new class_1735(inventory, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
    }

    /** The recipe of the selected suit (alt 0) or of its n-th alt, if the inventory meets it. */
    private Optional<SuitRecipe> recipe() {
        var selection = EntityComponents.SUIT_COMPONENT_COMPONENT_KEY.get(inventory.field_7546);
        int index = selection.getSelectedSuit(), alt = selection.getSelectedAlt();
        // An index outside the suit list yields no recipe.
        if (index < 0 || index >= ArmorRegistry.getArmors().size()) return Optional.empty();
        var suit = ArmorRegistry.getArmors().get(index);
        // An alt outside 1..alts.size() falls back to the suit itself.
        if (alt > 0 && alt <= suit.getAlts().size()) suit = suit.getAlts().get(alt - 1);
        return inventory.field_7546.method_37908().method_8433().method_8130(suit.getRecipe())
                .filter(SuitRecipe.class::isInstance).map(SuitRecipe.class::cast)
                .filter(recipe -> recipe.method_8115(inventory, inventory.field_7546.method_37908()));
    }

    private void consume(SuitRecipe recipe) {
        for (class_1799 requirement : recipe.getRequirements()) {
            int left = requirement.method_7947();
            // Matching is by item alone, taken slot by slot until the count is met: needing 5,
            // with 3 in slot 2 and 4 in slot 7, removes 3 and then 2.
            for (int i = 0; i < inventory.method_5439() && left > 0; i++) {
                if (inventory.method_5438(i).method_7909() == requirement.method_7909()) left -= inventory.method_5434(i, left).method_7947();
            }
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1735 from = field_7761.get(slot);
        class_1799 stack = from.method_7677();
        if (stack.method_7960()) return class_1799.field_8037;
        class_1799 original = stack.method_7972();
        // Output slot 0 goes to 1 through 36 with the last flag true, main slots 1 to 27 go to 28
        // through 36, and hotbar slots 28 to 36 go to 1 through 27; if nothing moves, the empty
        // stack is returned.
        if (!method_7616(stack, slot > 0 && slot < 28 ? 28 : 1, slot < 28 ? 37 : 28, slot == 0)) return class_1799.field_8037;
        if (stack.method_7960()) from.method_7673(class_1799.field_8037);
        // Runs the slot's method_7667, so shift-clicking the output consumes the recipe too.
        from.method_7667(player, stack);
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
