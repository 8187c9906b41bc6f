/*
 * Per-ability options decoded from JSON. name, visible, ignore_stun and level default to empty,
 * true, false and 1.
 */
package bond.thematic.api.registries.armors.ability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record AbilityOptions(String name, boolean isVisible, boolean ignoreStun, int level) {
    public static final Codec<AbilityOptions> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.STRING.optionalFieldOf("name", "").forGetter(options -> options.name == null ? "" : options.name),
                    Codec.BOOL.optionalFieldOf("visible", true).forGetter(AbilityOptions::isVisible),
                    Codec.BOOL.optionalFieldOf("ignore_stun", false).forGetter(AbilityOptions::ignoreStun),
                    Codec.INT.optionalFieldOf("level", 1).forGetter(AbilityOptions::level)
            ).apply(instance, AbilityOptions::new)
    );

    public AbilityOptions {
        // An empty name is stored as null, and the codec getter maps null back to the empty
        // default, so a missing name stays null after a round trip.
        if (name != null && name.isEmpty()) name = null;
    }

    public AbilityOptions() {
        this(null, true, false, 1);
    }
}
