/*
 * Get-over-here variant that, after the parent pull finds a target, puts a new ItemRegistry.LASSO
 * stack into its class_1304.field_6169 slot.
 */
package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.item.ItemRegistry;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityLassoGrab extends AbilityGetOverHere {
    public AbilityLassoGrab(String id, AbilityType type) {
        super(id, type);
    }

    /** The pulled target gets a lasso in its head slot. */
    @Override
    protected class_1309 pull(class_1657 player) {
        class_1309 target = super.pull(player);
        // Skipped when pull returns null, so no target means no lasso.
        if (target != null) target.method_5673(class_1304.field_6169, new class_1799(ItemRegistry.LASSO));
        return target;
    }
}
