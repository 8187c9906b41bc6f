/*
 * Lets armor listeners replace a client player's skin texture: when the player wears thematic
 * armor, the skin callback is asked for a texture, and a non-null answer becomes the returned
 * skin.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.callbacks.SkinTextureCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin {

    @Inject(method = "getSkinTexture", at = @At("HEAD"), cancellable = true)
    private void thematic$skinTexture(CallbackInfoReturnable<class_2960> cir) {
        class_742 player = (class_742) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor != null) {
            class_2960 texture = SkinTextureCallback.EVENT.invoker().interact(armor, ThematicHelper.getArmorStack(player), player);
            // Setting the return value cancels the original method at its head, while a null
            // answer leaves the usual skin lookup to run.
            if (texture != null) cir.setReturnValue(texture);
        }
    }
}
