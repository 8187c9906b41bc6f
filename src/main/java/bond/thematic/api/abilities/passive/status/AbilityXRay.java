package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.callbacks.RenderBlockCallback;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_243;

public class AbilityXRay extends ThematicAbility {
    private static final Set<class_2248> HIDDEN = Set.of(class_2246.field_10340, class_2246.field_28888, class_2246.field_10566, class_2246.field_10219);

    public AbilityXRay(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void localEvents() {
        RenderBlockCallback.PRE.register((armor, stack, player, state, pos, world, matrices, consumer, active, random) -> isActive(player, getId())
                && HIDDEN.contains(state.method_26204())
                && new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5).method_1022(player.method_19538()) <= range(player) * 5);
    }
}
