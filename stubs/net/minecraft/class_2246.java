// Stand-in for the host game's Blocks (intermediary class_2246), written from this project's calls.
package net.minecraft;

/**
 * Only these sixteen blocks are registered in this stub, so raw ids and iteration over the block
 * registry differ from the game's, which holds every block.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 field_28888 = register("deepslate", new class_2248(class_4970.class_2251.method_9637().method_9632(3.0F)));
    public static final class_2248 field_10272 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637().method_9632(5.0F)));
    public static final class_2248 field_10036 = register("fire", new class_2358(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10382 = register("water", new class_2404(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637().method_9632(2.8F)));
    public static final class_2248 field_10477 = register("snow", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10491 = register("snow_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F)));
    public static final class_2248 field_17350 = register("campfire", new class_3922(class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 field_27099 = register("candle", new class_5544(class_4970.class_2251.method_9637().method_9632(0.1F)));
    public static final class_2248 field_27143 = register("candle_cake", new class_5545(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_27879 = register("powder_snow", new class_5635(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
    }
}
