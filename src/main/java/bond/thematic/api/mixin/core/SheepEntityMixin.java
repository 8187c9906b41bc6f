/*
 * Intercepts class_1472.interactMob at its head when the player wears a Thematic armor and holds
 * class_1802.field_8868 in the interacting hand, then fires SheepShearCallback; listeners decide
 * the outcome, and any result other than class_1269.field_5811 replaces the vanilla interaction.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.callbacks.SheepShearCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1472.class)
public abstract class SheepEntityMixin {

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void thematic$shear(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor != null && player.method_5998(hand).method_31574(class_1802.field_8868)) {
            class_1269 result = SheepShearCallback.EVENT.invoker().interact(armor, player, (class_1472) (Object) this);
            // Setting a return value on a cancellable injection returns it at once and skips
            // vanilla interactMob; field_5811 leaves the vanilla code to run.
            if (result != class_1269.field_5811) cir.setReturnValue(result);
        }
    }
}
