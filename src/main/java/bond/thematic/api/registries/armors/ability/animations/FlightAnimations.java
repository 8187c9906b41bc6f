/*
 * Gives a ThematicArmor a controller named flight with a 5-tick transition. It loops the flight
 * animation while the flight ability is active or the entity's method_6128 returns true.
 */
package bond.thematic.api.registries.armors.ability.animations;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1309;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class FlightAnimations {
    private static final RawAnimation FLIGHT = RawAnimation.begin().thenLoop("flight");

    public static AnimationController<ThematicArmor> genericFlightController(ThematicArmor armor) {
        return new AnimationController<>(armor, "flight", 5, state -> {
            // Either condition alone starts the loop; when neither holds, or the data has no
            // class_1309, the controller stops.
            if (state.getData(DataTickets.ENTITY) instanceof class_1309 entity
                    && (ThematicAbility.isActive(entity, "flight") || entity.method_6128()))
                return state.setAndContinue(FLIGHT);
            return PlayState.STOP;
        });
    }
}
