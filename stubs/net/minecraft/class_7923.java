// Stand-in for the host game's Registries (intermediary class_7923), written from this project's calls.
package net.minecraft;

/**
 * Holds only ten registries, unlike the game's Registries, which defines many more, such as
 * fluids, enchantments and biome sources.
 */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event", null);
    public static final class_2378<class_1291> field_41174 = create("mob_effect", null);
    public static final class_2378<class_2248> field_41175 = create("block", "minecraft:air");
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type", "minecraft:pig");
    public static final class_2378<class_1792> field_41178 = create("item", "minecraft:air");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type", null);
    public static final class_2378<class_3917<?>> field_41187 = create("menu", null);
    public static final class_2378<class_3956<?>> field_41188 = create("recipe_type", null);
    public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer", null);
    public static final class_2378<class_1320> field_41190 = create("attribute", null);

    private static <T> class_2378<T> create(String name, String defaultId) {
        return new class_2378<>(class_5321.method_29180(new class_2960(name)), defaultId == null ? null : new class_2960(defaultId));
    }
}
