// Stand-in for the host game's DamageTypes (intermediary class_8111), written from this project's calls.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42320 = key("player_attack"),
            field_42360 = key("mob_attack"),
            field_42321 = key("arrow"),
            field_42329 = key("indirect_magic"),
            field_42331 = key("explosion"),
            field_42332 = key("player_explosion"),
            field_42335 = key("in_fire"),
            field_42337 = key("on_fire"),
            field_42338 = key("lava"),
            field_42342 = key("drown"),
            field_42343 = key("starve"),
            field_42345 = key("fall"),
            field_42348 = key("generic"),
            field_42349 = key("magic");

    private static class_5321<class_8110> key(String id) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", id));
    }
}
