/*
 * Gives a ThematicArmor a controller named parry with a 2-tick transition. It plays the parry
 * animation while buzzer_parry or fake_out is active on the wearer.
 */
package bond.thematic.api.registries.armors.ability.animations;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1309;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class ParryAnimations {
    /**
     * Uses thenPlay, so the animation runs once instead of repeating as thenLoop would.
     */
    private static final RawAnimation PARRY = RawAnimation.begin().thenPlay("parry");

    public static AnimationController<ThematicArmor> genericParryController(ThematicArmor armor) {
        return new AnimationController<>(armor, "parry", 2, state -> {
            // Both ability ids share this one animation; data without a class_1309 stops it.
            if (state.getData(DataTickets.ENTITY) instanceof class_1309 entity
                    && (ThematicAbility.isActive(entity, "buzzer_parry") || ThematicAbility.isActive(entity, "fake_out")))
                return state.setAndContinue(PARRY);
            return PlayState.STOP;
        });
    }
}
