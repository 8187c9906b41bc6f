/*
 * Hooks three reload methods of the pointblank gun item and hands each to ThematicHelper, which
 * may replace the result. All injections use remap = false because these are library methods, so
 * their names are matched exactly as written. The request hook runs after the original has
 * decided, while the two reload hooks run first and can skip the original entirely.
 */
package bond.thematic.api.mixin.guns;

import bond.thematic.api.util.ThematicHelper;

import com.vicmatskiv.pointblank.item.FireModeInstance;
import com.vicmatskiv.pointblank.item.GunItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = GunItem.class, remap = false)
public class GunItemMixin {

    /**
     * Runs at RETURN, after the original has set its result. The callback itself is passed on so
     * the helper can read or replace that result.
     */
    @Inject(at = @At("RETURN"), method = "requestReloadFromServer", remap = false, cancellable = true)
    public void thematic$overrideRequest(class_1657 player, class_1799 itemStack, CallbackInfoReturnable<Boolean> cir) {
        ThematicHelper.overrideRequestReloadFromServer(player, itemStack, cir);
    }

    @Inject(at = @At("HEAD"), method = "canReloadGun", remap = false, cancellable = true)
    public void thematic$overrideReload(class_1799 gunStack, class_1657 player, FireModeInstance fireModeInstance, CallbackInfoReturnable<Integer> cir) {
        // A null from the helper means no override, and the original canReloadGun runs. Any
        // non-null value, including 0, cancels the original and becomes the result.
        Integer overrideValue = ThematicHelper.overrideCanReloadGun(gunStack, player, fireModeInstance);
        if (overrideValue != null) {
            cir.setReturnValue(overrideValue);
        }
    }

    @Inject(at = @At("HEAD"), method = "reloadGun", remap = false, cancellable = true)
    public void thematic$overrideAmmo(class_1799 gunStack, class_1657 player, FireModeInstance fireModeInstance, CallbackInfoReturnable<Integer> cir) {
        // Same rule as the hook above: null lets reloadGun run, and a non-null count replaces its
        // result.
        Integer overrideValue = ThematicHelper.overrideReloadGun(gunStack, player, fireModeInstance);
        if (overrideValue != null) {
            cir.setReturnValue(overrideValue);
        }
    }
}
