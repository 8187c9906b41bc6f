// Stand-in for the host game's DamageTypes (intermediary class_8111), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_8111 {
    List<class_5321<class_8110>> KEYS = new ArrayList<>();
    class_5321<class_8110> field_42320 = key("player_attack");
    class_5321<class_8110> field_42360 = key("mob_attack");
    class_5321<class_8110> field_42321 = key("arrow");
    class_5321<class_8110> field_42329 = key("indirect_magic");
    class_5321<class_8110> field_42331 = key("explosion");
    class_5321<class_8110> field_42332 = key("player_explosion");
    class_5321<class_8110> field_42335 = key("in_fire");
    class_5321<class_8110> field_42337 = key("on_fire");
    class_5321<class_8110> field_42338 = key("lava");
    class_5321<class_8110> field_42342 = key("drown");
    class_5321<class_8110> field_42343 = key("starve");
    class_5321<class_8110> field_42345 = key("fall");
    class_5321<class_8110> field_42348 = key("generic");
    class_5321<class_8110> field_42349 = key("magic");

    private static class_5321<class_8110> key(String id) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", id));
        KEYS.add(key);
        return key;
    }
}
