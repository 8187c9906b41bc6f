// Stand-in for the host game's DamageTypeTags (intermediary class_8103), written from this project's calls.
package net.minecraft;

public class class_8103 {
    public static final class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fire"));
    /** Each tag's damage types, as the host's own data lists them. */
    static final java.util.Map<class_6862<class_8110>, java.util.Set<class_5321<class_8110>>> MEMBERS = java.util.Map.of(field_42246,
            java.util.Set.of(class_8111.field_42335, class_8111.field_42337, class_8111.field_42338));
}
