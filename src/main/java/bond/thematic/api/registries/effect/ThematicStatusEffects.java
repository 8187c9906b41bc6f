/*
 * Builds five effects as static fields, four as anonymous subclasses of class_1291 and STUN as
 * StunEffect. init() puts each into class_7923.field_41174 under "thematic:<name>", and it is the
 * only place in this class where they are registered.
 */
package bond.thematic.api.registries.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

/**
 * The mod's status effects; the vanilla ones are reached through the superclass.
 */
public class ThematicStatusEffects extends class_1294 {
    public static final class_1291 SHOCK = new class_1291(class_4081.field_18272, 0x6FC8FF) {};
    public static final class_1291 INVADED = new class_1291(class_4081.field_18272, 0x5A2D82) {};
    public static final class_1291 MOTION = new class_1291(class_4081.field_18271, 0xFFD84A) {};
    public static final class_1291 CONFUSION = new class_1291(class_4081.field_18272, 0x8F5AA8) {};
    public static final class_1291 STUN = new StunEffect();

    public static void init() {
        register("shock", SHOCK);
        register("invaded", INVADED);
        register("motion", MOTION);
        register("confusion", CONFUSION);
        register("stun", STUN);
    }

    /**
     * Every id shares the "thematic" namespace, so each name passed here must be distinct.
     */
    private static void register(String name, class_1291 effect) {
        class_2378.method_10230(class_7923.field_41174, new class_2960("thematic", name), effect);
    }
}
