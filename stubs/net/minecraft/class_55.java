// Stand-in for the host game's LootPool (intermediary class_55), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only rolls and entries; the game's builder also takes conditions.
 */
public class class_55 {
    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1F);
        private final List<class_79.class_80<?>> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry);
            return this;
        }

        @Override
        public String toString() {
            return "pool(rolls " + rolls + ", " + entries + ")";
        }
    }
}
