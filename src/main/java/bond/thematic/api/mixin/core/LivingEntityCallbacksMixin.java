/*
 * Turns living-entity events into callbacks: successful damage to a player, a player's hand swing,
 * adding a status effect, and removing one. Player-only hooks fire only when the player wears
 * thematic armor and pass its stack along. Status hooks fire for any living entity, with a before
 * and after pair around each change.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.callbacks.PlayerDamageCallback;
import bond.thematic.api.callbacks.StatusEffectAppliedCallback;
import bond.thematic.api.callbacks.StatusEffectRemovedCallback;
import bond.thematic.api.callbacks.SwingHandCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityCallbacksMixin {

    @Inject(method = "damage", at = @At("RETURN"))
    private void thematic$playerDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Runs at return and only when damage reported true, so blocked or rejected hits never
        // reach the callback.
        if ((Object) this instanceof class_1657 player && cir.getReturnValue()) {
            ThematicArmor armor = ThematicHelper.getArmor(player);
            if (armor != null) PlayerDamageCallback.EVENT.invoker().interact(armor, ThematicHelper.getArmorStack(player), player, source, amount);
        }
    }

    /**
     * Fires only for players wearing thematic armor, at the start of the swing.
     */
    @Inject(method = "swingHand(Lnet/minecraft/util/Hand;Z)V", at = @At("HEAD"), cancellable = true)
    private void thematic$swingHand(class_1268 hand, boolean fromServerPlayer, CallbackInfo ci) {
        if ((Object) this instanceof class_1657 player) {
            ThematicArmor armor = ThematicHelper.getArmor(player);
            // A true answer cancels the method at its head, so the swing does not happen.
            if (armor != null && SwingHandCallback.EVENT.invoker().interact(armor, ThematicHelper.getArmorStack(player), player, hand)) ci.cancel();
        }
    }

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("HEAD"), cancellable = true)
    private void thematic$effectApplying(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        // A true answer makes addStatusEffect return false without adding the effect; since it
        // cancels at the head, the RETURN hook below never runs for that call.
        if (StatusEffectAppliedCallback.APPLIED_BEFORE.invoker().interact((class_1309) (Object) this, effect, source))
            cir.setReturnValue(false);
    }

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("RETURN"))
    private void thematic$effectApplied(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        // Only effects actually added, where the method returned true, reach the after-callback.
        if (cir.getReturnValue())
            StatusEffectAppliedCallback.APPLIED_AFTER.invoker().interact((class_1309) (Object) this, effect, source);
    }

    @Inject(method = "onStatusEffectRemoved", at = @At("HEAD"))
    private void thematic$effectRemoving(class_1293 effect, CallbackInfo ci) {
        // Listeners get the effect type rather than the instance, first before removal handling
        // and again after it.
        StatusEffectRemovedCallback.REMOVED_BEFORE.invoker().interact((class_1309) (Object) this, effect.method_5579());
    }

    @Inject(method = "onStatusEffectRemoved", at = @At("TAIL"))
    private void thematic$effectRemoved(class_1293 effect, CallbackInfo ci) {
        // Runs after the original removal handling has finished.
        StatusEffectRemovedCallback.REMOVED_AFTER.invoker().interact((class_1309) (Object) this, effect.method_5579());
    }
}
