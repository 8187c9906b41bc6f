/*
 * Declares a Fabric event that hands every listener the full render call of a
 * ThematicArmorRenderer: the renderer, the entity, the item stack, pose stack, the ThematicArmor
 * as animatable, the baked GeckoLib model, render type, buffer source and buffer, re-render flag,
 * partial tick, packed light and overlay, and RGBA color.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public interface ThematicActuallyRenderCallback {
    Event<ThematicActuallyRenderCallback> ACTUALLY_RENDER_CALLBACK_EVENT = EventFactory.createArrayBacked(ThematicActuallyRenderCallback.class,
            (listeners) -> (renderer, currentEntity, stack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha) -> {
                for (ThematicActuallyRenderCallback listener : listeners) {
                    // Each listener gets the same arguments in the same order; nothing is
                    // returned, so listeners cannot stop one another.
                    listener.actuallyRender(renderer, currentEntity, stack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
                }
            });

    void actuallyRender(ThematicArmorRenderer renderer, class_1297 currentEntity, class_1799 stack, class_4587 poseStack, ThematicArmor animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);

}
