/*
 * Keeps every registered Stat, keyed by identifier, in insertion order.
 */
package bond.thematic.api.registries.armors.stat;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class StatRegistry {
    private static final Map<class_2960, Stat> STATS = new LinkedHashMap<>();

    static {
        // Touching Stats runs its static initializers, which register the built-in stats the first
        // time StatRegistry is used.
        Stats.init();
    }

    public static Stat register(Stat stat) {
        // A second stat with the same identifier replaces the first but keeps the original
        // position in iteration order.
        STATS.put(stat.identifier(), stat);
        return stat;
    }

    public static Map<class_2960, Stat> getStats() {
        return STATS;
    }

    public static Stat getStat(class_2960 identifier) {
        return STATS.get(identifier);
    }
}
