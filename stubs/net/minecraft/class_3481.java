// Stand-in for the host game's BlockTags (intermediary class_3481), written from this project's calls; a tag's blocks are fixed here.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class class_3481 {
    public static final class_6862<class_2248> field_23063 = class_6862.method_40092(class_7924.field_41254, new class_2960("soul_speed_blocks"));
    static final Map<class_6862<class_2248>, Set<class_2248>> BLOCKS = Map.of(field_23063, Set.of(class_2246.field_10114, class_2246.field_22090));
}
