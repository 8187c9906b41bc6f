// Stand-in for the host game's DamageTypeTags (intermediary class_8103), written from this project's calls.
package net.minecraft;

public class class_8103 {
    public static final class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fire"));
}
