/*
 * Overlays an extra model on armor bones while the wearer has a given ability active. For each
 * bone the base layer renders, it looks up the wearer's ThematicArmor and the ability named by
 * abilityID. It takes the model and texture from the ability's assets, falling back to the gifts
 * defaults. It then redraws the bone of the same name from that model through AzureHelper. The
 * render override only forwards to the parent.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.util.AzureHelper;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtils;

public class GiftOfTheGodsRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {

    private final ThematicArmorRenderer armorRenderer;
    /**
     * Ability key looked up on the wearer's armor; it decides both whether the overlay is drawn
     * and which assets it uses.
     */
    private final String abilityID;

    public GiftOfTheGodsRenderLayer(GeoRenderer<T> renderer, String abilityID) {
        super(renderer);
        armorRenderer = ((ThematicArmorRenderer) renderer);
        this.abilityID = abilityID;
    }

    @Override
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay){
        super.render(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
    }


    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);

        // If the current entity is absent or not a class_1309, the overlay is skipped entirely.
        if(armorRenderer.getCurrentEntity() instanceof class_1309 livingEntity) {
            ThematicArmor armor = ThematicHelper.getArmor(livingEntity);
            if (armor == null) return;

            ThematicAbility ability = armor.getAbility(abilityID);
            if (ability == null) return;

            if (!ThematicAbility.isActive(livingEntity, abilityID)) return;

            String model = "geo/armor/gifts.geo.json";
            String texture = "textures/armor/gifts.png";
            // Texture and model are overridden independently, so an ability can supply just one
            // and keep the default for the other.
            if (ability.assets() != null) {
                if (ability.assets().texture() != null) texture = ability.assets().texture();
                if (ability.assets().model() != null) model = ability.assets().model();
            }
            // Paths resolve under the thematic namespace. If the cache has no such model, the
            // lookup gives null and the draw below throws inside the try, where the catch logs it.
            BakedGeoModel geoModel = GeckoLibCache.getBakedModels().get(class_2960.method_43902("thematic", model));

            poseStack.method_22903();
            try{
                class_1921 renderLayer = class_1921.method_23592(class_2960.method_43902("thematic", texture), true);
                // Draws the overlay bone whose name matches the current armor bone, with colour
                // arguments 1, 1, 1, 1. If the overlay model lacks that bone, or animatable is not
                // a SingletonGeoAnimatable, an exception is thrown and logged.
                AzureHelper.renderRecursively(poseStack, (SingletonGeoAnimatable) animatable, geoModel.getBone(bone.getName()).get(), renderLayer, bufferSource, bufferSource.getBuffer(renderLayer), true, (float) RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1, 1, 1,1);
            } catch (Exception e) {
                Thematic.LOGGER.error(e.getLocalizedMessage());
            }finally {
                // Switches back to the armor's render type before the pose state is restored, so
                // later bones draw into the expected buffer.
                bufferSource.getBuffer(renderType);
                poseStack.method_22909();
            }

        }
    }
}
