/*
 * An armor material type whose method_7694 returns the string thematic.
 */
package bond.thematic.api.registries.armors.armor;

import net.minecraft.class_1741;

public class ThematicArmorMaterial implements class_1741 {
    @Override
    public String method_7694() {
        return "thematic";
    }
}
