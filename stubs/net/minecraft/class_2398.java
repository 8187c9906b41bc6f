// Stand-in for the host game's ParticleTypes (intermediary class_2398), written from this project's calls.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11251 = register("smoke", new class_2400(false));
    public static final class_2400 field_11201 = register("heart", new class_2400(false));
    public static final class_2400 field_11202 = register("splash", new class_2400(false));
    public static final class_2400 field_11240 = register("flame", new class_2400(false));
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<class_2388>(false) {});
    /**
     * Only six particle types are registered here, so raw ids differ from the game's.
     */
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<class_2390>(false) {});

    private static <T extends class_2396<?>> T register(String name, T type) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("minecraft", name), type);
    }
}
