// Stand-in for the host game's LootTable (intermediary class_52), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only pools and cannot generate loot, unlike the game's LootTable.
 */
public class class_52 {
    private final List<class_55.class_56> pools;

    private class_52(List<class_55.class_56> pools) {
        this.pools = pools;
    }

    @Override
    public String toString() {
        return "table" + pools;
    }

    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }

        @Override
        public String toString() {
            return "table" + pools;
        }
    }
}
