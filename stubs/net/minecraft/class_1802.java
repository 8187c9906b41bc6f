// Stand-in for the host game's Items (intermediary class_1802), written from this project's calls.
package net.minecraft;

/**
 * Only these five items are registered here, unlike the game's full list.
 */
public class class_1802 {
    public static final class_1792 field_8162 = class_2378.method_10230(class_7923.field_41178, new class_2960("air"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8674 = class_2378.method_10230(class_7923.field_41178, new class_2960("writable_book"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8477 = class_2378.method_10230(class_7923.field_41178, new class_2960("diamond"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = class_2378.method_10230(class_7923.field_41178, new class_2960("emerald"), new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8868 = class_2378.method_10230(class_7923.field_41178, new class_2960("shears"), new class_1792(new class_1792.class_1793()));
}
