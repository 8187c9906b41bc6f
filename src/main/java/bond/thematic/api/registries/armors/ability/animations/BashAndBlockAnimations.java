/*
 * Builds a GeckoLib controller named block for a ThematicArmor. On each evaluation it loops the
 * block animation while bracelet_reflect is held down, otherwise plays bash while bracelet_bash is
 * active, and otherwise stops.
 */
package bond.thematic.api.registries.armors.ability.animations;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1309;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class BashAndBlockAnimations {
    private static final RawAnimation BLOCK = RawAnimation.begin().thenLoop("block");
    private static final RawAnimation BASH = RawAnimation.begin().thenPlay("bash");

    public static AnimationController<ThematicArmor> genericBlockController(ThematicArmor armor) {
        // The 3 is the transition time in ticks when the controller switches animations.
        return new AnimationController<>(armor, "block", 3, state -> {
            if (state.getData(DataTickets.ENTITY) instanceof class_1309 entity) {
                // Checked first, so a held reflect wins over an active bash when both are true.
                if (ThematicAbility.isHeldDown(entity, "bracelet_reflect")) return state.setAndContinue(BLOCK);
                if (ThematicAbility.isActive(entity, "bracelet_bash")) return state.setAndContinue(BASH);
            }
            // Also reached when the data ticket holds no class_1309.
            return PlayState.STOP;
        });
    }
}
