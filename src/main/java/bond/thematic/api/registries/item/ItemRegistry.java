/*
 * Builds four items as static fields and registers each into class_7923.field_41178 under a
 * "thematic" id when init() runs. registerItem is public and returns what method_10230 returns.
 */
package bond.thematic.api.registries.item;

import bond.thematic.api.abilities.weapon.BolaItem;
import bond.thematic.api.abilities.weapon.LanternRing;
import bond.thematic.api.abilities.weapon.LassoItem;
import bond.thematic.api.registries.item.construct.Construct;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemRegistry {
    /**
     * method_7889(1) here and method_7895 with 100 and 60 on LASSO and BOLA are the only settings;
     * CONSTRUCT uses the defaults.
     */
    public static final class_1792 GREEN_LANTERN_RING = new LanternRing(new class_1792.class_1793().method_7889(1));
    public static final class_1792 LASSO = new LassoItem(new class_1792.class_1793().method_7895(100));
    public static final class_1792 BOLA = new BolaItem(new class_1792.class_1793().method_7895(60));
    public static final class_1792 CONSTRUCT = new Construct(new class_1792.class_1793());

    public static void init() {
        registerItem(GREEN_LANTERN_RING, new class_2960("thematic", "greenlanternring"));
        registerItem(LASSO, new class_2960("thematic", "lasso"));
        registerItem(BOLA, new class_2960("thematic", "bola"));
        registerItem(CONSTRUCT, new class_2960("thematic", "construct"));
    }

    public static class_1792 registerItem(class_1792 item, class_2960 id) {
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
