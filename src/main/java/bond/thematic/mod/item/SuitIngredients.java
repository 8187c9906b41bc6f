/*
 * Holds the blood vial item and registers it in class_7923.field_41178 as thematic:blood_vial when
 * init runs, which Thematic.onInitialize does once.
 */
package bond.thematic.mod.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SuitIngredients {
    public static final class_1792 BLOOD_VIAL = new class_1792(new class_1792.class_1793());

    public static void init() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("thematic", "blood_vial"), BLOOD_VIAL);
    }
}
