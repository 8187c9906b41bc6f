/*
 * Declares six stats, each on a 0..100 level range with operation field_6328. Three reuse existing
 * attributes, and three register new class_1329 attributes in the thematic namespace.
 */
package bond.thematic.api.registries.armors.stat;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

/**
 * The built-in stats. Level 0 gives the value ThematicHelper falls back to without the stat.
 */
public class Stats {
    public static final Stat SPEED = register("speed", class_5134.field_23719, 0.1, 0.3);
    public static final Stat DEFENSE = register("defense", class_5134.field_23724, 1.0, 20.0);
    public static final Stat ATTACK = register("attack", class_5134.field_23721, 1.0, 10.0);
    /**
     * The new attribute's fallback equals the stat's low end, here 0.008, so level 0 and the bare
     * attribute agree.
     */
    public static final Stat REGEN = register("regen", attribute("regen", 0.008), 0.008, 4.0);
    /**
     * high is below low, so a higher level maps to a smaller value: level 100 gives 10.0, against
     * 20.0 at level 0.
     */
    public static final Stat UTILITY = register("utility", attribute("utility", 20.0), 20.0, 10.0);
    public static final Stat COMBAT = register("combat", attribute("combat", 1.0), 1.0, 10.0);

    public static void init() {
    }

    private static class_1320 attribute(String name, double fallback) {
        // The arguments give the name key, the fallback and the bounds 0.0 and 1024.0; the
        // attribute is registered and returned in one step.
        class_1320 attribute = new class_1329("attribute.name.thematic." + name, fallback, 0.0, 1024.0);
        return class_2378.method_10230(class_7923.field_41190, new class_2960("thematic", name), attribute);
    }

    private static Stat register(String name, class_1320 attribute, double low, double high) {
        // Registration happens in field declaration order while the class initializes.
        return StatRegistry.register(new Stat(new class_2960("thematic", name), attribute, class_1322.class_1323.field_6328, 0, 100, low, high));
    }
}
