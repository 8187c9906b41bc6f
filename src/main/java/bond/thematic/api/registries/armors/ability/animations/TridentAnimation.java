/*
 * Gives a ThematicArmor a controller named trident with a 3-tick transition. It loops the trident
 * animation while trident_rush is active on the wearer and stops it otherwise.
 */
package bond.thematic.api.registries.armors.ability.animations;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1309;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class TridentAnimation {
    private static final RawAnimation TRIDENT = RawAnimation.begin().thenLoop("trident");

    public static AnimationController<ThematicArmor> genericTridentController(ThematicArmor armor) {
        return new AnimationController<>(armor, "trident", 3, state -> {
            // The pattern binding fails when the data ticket holds no class_1309, so non-living
            // data also stops the animation.
            if (state.getData(DataTickets.ENTITY) instanceof class_1309 entity && ThematicAbility.isActive(entity, "trident_rush"))
                return state.setAndContinue(TRIDENT);
            return PlayState.STOP;
        });
    }
}
