/*
 * Hooks several checks of class_1297 to apply worn abilities, status effects and project callbacks
 * to every entity. Most hooks run at HEAD and replace the result only when their condition holds,
 * leaving vanilla behaviour otherwise. The gravity hook runs at RETURN and can only turn the
 * result to true. The shadowed fields and methods give these hooks access to the target entity's
 * own state, such as its position and yaw.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.abilities.AbilityLatch;
import bond.thematic.api.abilities.passive.AbilityClimbing;
import bond.thematic.api.abilities.passive.AbilitySnowImmunity;
import bond.thematic.api.callbacks.FallCallback;
import bond.thematic.api.callbacks.ProjectileHitCallback;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2481;
import net.minecraft.class_3414;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    /**
     * Read by the landing hook, which fires the fall callback only while this value is above zero.
     */
    @Shadow public float field_6017;

    @Shadow public abstract float method_36454();

    @Shadow public abstract double method_23318();

    @Shadow public abstract double method_23317();

    @Shadow public abstract double method_23321();

    @Shadow public abstract class_1937 method_37908();

    @Shadow @Final protected class_5819 field_5974;

        @Shadow public abstract class_238 method_5829();

        @Shadow public abstract class_2338 method_24515();

        @Shadow public abstract void method_5783(class_3414 sound, float volume, float pitch);

    @Inject(at = @At("HEAD"),
            method = "setInPowderSnow",
            cancellable = true)
    public void avoidPowderSnow(boolean inPowderSnow, CallbackInfo ci) {
        // The mixin class is not a class_1297 at compile time, so the cast goes through Object to
        // reach the real entity.
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1309) {
            class_1309 living = (class_1309) entity;

            // Any ability found under "snow_immunity" that is an AbilitySnowImmunity cancels the
            // setter, so its body is skipped for both true and false arguments.
            if (ThematicHelper.getAbility(living, "snow_immunity") instanceof AbilitySnowImmunity snowImmunity) {
                ci.cancel();
            }
        }
    }

    @Inject(at = @At("HEAD"),
    method = "onLanding")
    public void thematic$fall(CallbackInfo ci) {
        // A landing with no accumulated value above zero fires no FallCallback event.
        if (this.field_6017 > 0.0) {
            FallCallback.EVENT.invoker().interact((class_1297)(Object)this);
        }
    }

    @Inject(at = @At("HEAD"),
            method = "canBeHitByProjectile",
            cancellable = true)
    public void thematic$overrideProjectile(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297) (Object) this;

        // A listener returning true makes the entity unhittable by projectiles; a false answer
        // leaves the vanilla result in place.
        if (ProjectileHitCallback.EVENT.invoker().interact(entity)) {
            cir.setReturnValue(false);
        }
    }

    // Entities under the motion effect never count as sneaking
    @Inject(at = @At("HEAD"),
            method = "isSneaking",
            cancellable = true)
    public void thematic$onSneak(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1309){
            class_1309 living = (class_1309) entity;
            if (living.method_6059(ThematicStatusEffects.MOTION)) {
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(at = @At("HEAD"),
            method = "isSneaky",
            cancellable = true)
    public void thematic$isSneaky(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1309){
            class_1309 living = (class_1309) entity;
            if (living.method_6059(ThematicStatusEffects.MOTION)) {
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(at = @At("HEAD"),
            method = "isInSneakingPose",
            cancellable = true)
    public void thematic$isInSneakingPose(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1309){
            class_1309 living = (class_1309) entity;
            if (living.method_6059(ThematicStatusEffects.MOTION)) {
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(at = @At("HEAD"),
            method = "couldAcceptPassenger",
            cancellable = true)
    public void thematic$couldAcceptPassenger(CallbackInfoReturnable<Boolean> cir) {
        // Unconditional: every entity reports that it can accept a passenger, whatever vanilla
        // would have decided.
        cir.setReturnValue(true);
    }

    @Inject(at = @At("HEAD"),
            method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity$PositionUpdater;)V",
            cancellable = true)
    protected void thematic$updatePassengerPosition(class_1297 passenger, class_1297.class_4738 positionUpdater, CallbackInfo ci) {
        // Only this entity's own passengers that are class_1309 with an active latch ability are
        // moved here; every other passenger falls through to the vanilla placement.
        if (this.method_5626(passenger) && passenger instanceof class_1309 livingEntity) {
            if (AbilityLatch.isActive(livingEntity, "latch")) {
                // Hold a latched passenger behind the vehicle, facing the same way
                double y = this.method_23318() + 0.5;
                // Worked example for yaw 0: yaw = π, so x ≈ 0 and z = -1.15. The passenger lands
                // 1.15 blocks along the reversed yaw and 0.5 above this entity's Y.
                float yaw = (float) Math.toRadians(this.method_36454() + 180f);
                double x = -Math.sin(yaw) * 1.15f;
                double z = Math.cos(yaw) * 1.15f;
                positionUpdater.accept(passenger, this.method_23317() + x, y, this.method_23321() + z);
                // Cancelling stops the vanilla body from overwriting the position just set.
                ci.cancel();
            }
        }
    }

    @Shadow public abstract boolean method_5626(class_1297 passenger);

    @Inject(at = @At("RETURN"), method = "hasNoGravity", cancellable = true)
    public void thematic$noGravity(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1657 player) {
            // A class_1657 whose climbing data equals class_2481.field_21027 ignores gravity. The
            // null check comes first because equals is called on the value that get returns.
            if (AbilityClimbing.data(player).get("climbing") != null && (AbilityClimbing.data(player).get("climbing").equals(class_2481.field_21027))) {
                cir.setReturnValue(true);
            }
        }
    }
}
