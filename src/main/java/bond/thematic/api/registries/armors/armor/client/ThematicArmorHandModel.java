/*
 * Defaulted GeckoLib item model for thematic armor; subtype() returns "hand", so its resources are
 * looked up under that subtype instead of the library's item default.
 */
package bond.thematic.api.registries.armors.armor.client;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class ThematicArmorHandModel extends DefaultedItemGeoModel<ThematicArmor> {

    public ThematicArmorHandModel(class_2960 armor) {
        super(armor);
    }

    protected String subtype() {
        return "hand";
    }
}
