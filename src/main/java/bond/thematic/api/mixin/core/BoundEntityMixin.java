package bond.thematic.api.mixin.core;

import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class BoundEntityMixin {
    /** A living entity held by a lasso or bola in its head slot, or by a worn ability, does not travel. */
    @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
    private void thematic$bound(class_243 movementInput, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (ThematicHelper.blockMovement(self) || ThematicHelper.blockInteractAndMovement(self)) ci.cancel();
    }
}
