/*
 * Registers a RenderBlockCallback.PRE listener that returns true for the two block types
 * class_2246.field_10340 and field_28888 while the ability is active and the block lies within
 * five times the wearer's range.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.callbacks.RenderBlockCallback;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_2246;
import net.minecraft.class_243;

public class AbilityXRay extends ThematicAbility {
    public AbilityXRay(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void localEvents() {
        // Distance runs from the block centre (coordinates plus 0.5) to player.method_19538();
        // with range 3, blocks up to 15 away qualify.
        RenderBlockCallback.PRE.register((armor, stack, player, state, pos, world, matrices, consumer, active, random) -> isActive(player, getId())
                && (state.method_27852(class_2246.field_10340) || state.method_27852(class_2246.field_28888))
                && new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5).method_1022(player.method_19538()) <= range(player) * 5);
    }
}
