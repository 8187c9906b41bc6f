// Stand-in for the host game's StatusEffects (intermediary class_1294), written from this project's calls.
package net.minecraft;

public class class_1294 {
    /**
     * Every effect here uses color 0xFFFFFF, unlike the game's per-effect colors; haste, mining
     * fatigue, luck and unluck also get no attribute modifiers here, though the game's versions
     * do.
     */
    public static final class_1291 field_5904 = register("speed", new class_1291(class_4081.field_18271, 0xFFFFFF).method_5566(class_5134.field_23719, null, 0.2F, class_1322.class_1323.field_6331));
    public static final class_1291 field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0xFFFFFF).method_5566(class_5134.field_23719, null, -0.15F, class_1322.class_1323.field_6331));
    public static final class_1291 field_5917 = register("haste", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5901 = register("mining_fatigue", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5910 = register("strength", new class_1291(class_4081.field_18271, 0xFFFFFF).method_5566(class_5134.field_23721, null, 3.0, class_1322.class_1323.field_6328));
    public static final class_1291 field_5913 = register("jump_boost", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5916 = register("nausea", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5924 = register("regeneration", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5907 = register("resistance", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5918 = register("fire_resistance", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5923 = register("water_breathing", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5905 = register("invisibility", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5919 = register("blindness", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5925 = register("night_vision", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5911 = register("weakness", new class_1291(class_4081.field_18272, 0xFFFFFF).method_5566(class_5134.field_23721, null, -4.0, class_1322.class_1323.field_6328));
    public static final class_1291 field_5899 = register("poison", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5920 = register("wither", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5898 = register("absorption", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5912 = register("glowing", new class_1291(class_4081.field_18273, 0xFFFFFF));
    public static final class_1291 field_5902 = register("levitation", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5906 = register("slow_falling", new class_1291(class_4081.field_18271, 0xFFFFFF));

    public static final class_1291 field_5915 = register("instant_health", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5921 = register("instant_damage", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5903 = register("hunger", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5914 = register("health_boost", new class_1291(class_4081.field_18271, 0xFFFFFF).method_5566(class_5134.field_23716, null, 4.0, class_1322.class_1323.field_6328));
    public static final class_1291 field_5922 = register("saturation", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5926 = register("luck", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5908 = register("unluck", new class_1291(class_4081.field_18272, 0xFFFFFF));
    public static final class_1291 field_5927 = register("conduit_power", new class_1291(class_4081.field_18271, 0xFFFFFF));
    public static final class_1291 field_5900 = register("dolphins_grace", new class_1291(class_4081.field_18271, 0xFFFFFF));

    private static class_1291 register(String id, class_1291 effect) {
        // Each modifier here gets a name-based UUID from the id and takes the id as its name,
        // while the game's StatusEffects passes a fixed UUID string for each effect.
        effect.method_5565().replaceAll((attribute, modifier) -> new class_1322(java.util.UUID.nameUUIDFromBytes(id.getBytes()), id, modifier.method_6186(), modifier.method_6182()));
        return class_2378.method_10230(class_7923.field_41174, new class_2960("minecraft", id), effect);
    }
}
