/*
 * At the head of tickFallFlying, a FallFlyingCallback listener returning true takes over the tick.
 * The vanilla body is then skipped, and on the server side flag 7 is set true through method_5729.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.callbacks.FallFlyingCallback;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class GlideMixin extends class_1297 {

    public GlideMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * allow = 1 caps this injection at a single match in the target method.
     */
    @Inject(at = @At("HEAD"), method = "tickFallFlying()V", allow = 1, cancellable = true)
    void thematic$injectElytraTick(CallbackInfo info) {
        class_1309 self = (class_1309) (Object) this;
        if (FallFlyingCallback.EVENT.invoker().interact(self)) {
            // The flag is written only where field_9236 is false, while the cancel applies on both
            // sides.
            if (!self.method_37908().field_9236)
                this.method_5729(7, true);
            info.cancel();
        }
    }
}
