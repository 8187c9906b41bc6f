/*
 * Defaulted GeckoLib model for full armor pieces; subtype "armor" selects where its geometry and
 * texture are looked up.
 */
package bond.thematic.api.registries.armors.armor.client;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class ThematicArmorModel extends DefaultedItemGeoModel<ThematicArmor> {

    public ThematicArmorModel(class_2960 armor) {
        super(armor);
    }

    @Override
    public class_2960 getAnimationResource(ThematicArmor animatable) {
        return class_2960.method_43902("thematic", "animations/armor/base_anims.animation.json");
    }

    protected String subtype() {
        return "armor";
    }
}
