/*
 * GeckoLib item renderer that draws a thematic armor piece in item form, using ThematicArmorModel
 * with the given id in the thematic namespace. It swaps in the shiny texture for shiny stacks and
 * builds its own vertex buffer on each render.
 */
package bond.thematic.api.registries.armors.armor.client;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThematicArmorItemRenderer extends GeoItemRenderer<ThematicArmor> {

    public ThematicArmorItemRenderer(String armorId) {
        super(new ThematicArmorModel(class_2960.method_43902("thematic", armorId)));
    }

    @Override
    public class_2960 getTextureLocation(ThematicArmor animatable) {
        // Same shiny rule as the worn renderers, but read from currentItemStack, which GeckoLib's
        // item renderer stores.
        if (ThematicArmor.isShiny(currentItemStack))
            return class_2960.method_43902("thematic", "textures/armor/" + animatable.getArmorId() + "_shiny.png");
        return super.getTextureLocation(animatable);
    }

    @Override
    public void method_3166(class_1799 stack, class_811 transformType, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        super.method_3166(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
    }

    @Override
    public void actuallyRender(class_4587 poseStack, ThematicArmor animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The caller's buffer is dropped and a new one is taken from method_27952 for this
        // renderType with both flags false; every other argument passes through unchanged.
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, class_918.method_27952(bufferSource, renderType, false, false), isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
