/*
 * Replaces the drowned's target check at its head, so the vanilla body never runs and every path
 * sets a return value. A class_1657 holding the aquatic_army ability is never a valid target, and
 * a null target is refused.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.abilities.passive.AbilityAquaticArmy;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1551;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1551.class)
public abstract class DrownEntityMixin extends class_1642 {
    public DrownEntityMixin(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "canDrownedAttackTarget",
            at = @At("HEAD"),
            cancellable = true)
    public void thematic$preventDrownedAttack(class_1309 target, CallbackInfoReturnable<Boolean> cir) {
        if (target != null){
            if (target instanceof class_1657 && AbilityAquaticArmy.hasAbility((class_1657) target, "aquatic_army")) {
                cir.setReturnValue(false);
                return;
            }
            // Every other target is accepted whenever the world's method_8530 is false; when it is
            // true, only a target whose method_5799 is true is accepted.
            cir.setReturnValue(!this.method_37908().method_8530() || target.method_5799());
        }
        else
            cir.setReturnValue(false);
    }
}
