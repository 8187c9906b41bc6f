/*
 * Hooks client block rendering so armor listeners can act around each block draw, based on the
 * armor worn by the local client player rather than anything about the block. A PRE listener can
 * veto drawing the block, and POST runs once normal drawing has finished.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.callbacks.RenderBlockCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_746;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_776.class)
public abstract class BlockRenderManagerMixin {

    @Inject(method = "renderBlock", at = @At("HEAD"), cancellable = true)
    private void thematic$preRenderBlock(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, CallbackInfo ci) {
        // The player comes from the client instance, so every block's decision depends on the
        // local player's armor.
        class_746 player = class_310.method_1551().field_1724;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        // When the PRE callback returns true, cancelling at the head skips the block entirely, and
        // the TAIL injection below is never reached for that call.
        if (armor != null && RenderBlockCallback.PRE.invoker().interact(armor, ThematicHelper.getArmorStack(player), player, state, pos, world, matrices, vertexConsumer, cull, random))
            ci.cancel();
    }

    /**
     * TAIL runs only after the original drawing completes, so POST listeners can draw over the
     * block with the same matrices and vertex consumer.
     */
    @Inject(method = "renderBlock", at = @At("TAIL"))
    private void thematic$postRenderBlock(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor != null) RenderBlockCallback.POST.invoker().interact(armor, ThematicHelper.getArmorStack(player), player, state, pos, world, matrices, vertexConsumer, cull, random);
    }
}
