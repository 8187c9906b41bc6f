/*
 * Gives a ThematicArmor a controller named climbing. It loops the climbing animation while the
 * wearer's ability data holds class_2481.field_21027 under the climbing key, and stops it
 * otherwise.
 */
package bond.thematic.api.registries.armors.ability.animations;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1309;
import net.minecraft.class_2481;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class ClawingAnimations {
    private static final RawAnimation CLIMBING = RawAnimation.begin().thenLoop("climbing");

    public static AnimationController<ThematicArmor> climbingAnimation(ThematicArmor armor) {
        return new AnimationController<>(armor, "climbing", 5, state -> {
            // equals is called on the constant, so a missing climbing entry (null) simply fails
            // the test instead of throwing.
            if (state.getData(DataTickets.ENTITY) instanceof class_1309 entity
                    && class_2481.field_21027.equals(ThematicAbility.data(entity).get("climbing")))
                return state.setAndContinue(CLIMBING);
            return PlayState.STOP;
        });
    }
}
