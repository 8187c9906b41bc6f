/*
 * Lets an implementing object hand out its stat-id-to-int map; the default body only throws.
 */
package bond.thematic.api.transformers;

import net.minecraft.class_2960;

import java.util.concurrent.ConcurrentHashMap;

public interface PlayerStatsInject {

    default ConcurrentHashMap<class_2960, Integer> modifiedStats() {
        // Supplied by the player mixin.
        throw new UnsupportedOperationException();
    }

}
