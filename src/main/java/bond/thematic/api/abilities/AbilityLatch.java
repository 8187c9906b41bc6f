/*
 * While active, the ability picks a target each tick and passes it to the player's method_5804,
 * but only when method_5854 returns null. Toggling off also calls method_5848. latchController
 * supplies a looping "latch" animation for the armor model.
 */
package bond.thematic.api.abilities;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class AbilityLatch extends ThematicAbility {
    public AbilityLatch(String id) {
        super(id);
    }

    public static AnimationController<ThematicArmor> latchController(ThematicArmor armor) {
        return new AnimationController<>(armor, "latch", 0, state -> {
            class_1297 entity = state.getData(DataTickets.ENTITY);
            // The controller checks the fixed id "latch", not getId(). A non-living entity, or one
            // without that ability active, gets PlayState.STOP.
            if (entity instanceof class_1309 living && isActive(living, "latch")) return state.setAndContinue(RawAnimation.begin().thenLoop("latch"));
            return PlayState.STOP;
        });
    }

    /** Toggling it off lets go of the mount. */
    @Override
    public void toggleOffEvent(class_1309 livingEntity) {
        super.toggleOffEvent(livingEntity);
        livingEntity.method_5848();
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // Returns early unless the ability is active and method_5854 is null, so no new target is
        // picked while one is already set.
        if (!isActive(player, getId()) || player.method_5854() != null) return;
        // The same range(player) value is passed for all three range arguments. A null result
        // leaves the player unchanged.
        class_1309 target = selectTarget(player, range(player), range(player), range(player), true);
        if (target != null) player.method_5804(target);
    }
}
