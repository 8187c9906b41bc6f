/*
 * Numeric ability defaults decoded from JSON. Each of cooldown, amplifier, duration, range and
 * damage reads as -1 when its key is absent.
 */
package bond.thematic.api.registries.armors.ability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record DefaultOptions(int cooldown, int amplifier, int duration, double range, double damage) {
    public static final Codec<DefaultOptions> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.INT.optionalFieldOf("cooldown", -1).forGetter(DefaultOptions::cooldown),
                    Codec.INT.optionalFieldOf("amplifier", -1).forGetter(DefaultOptions::amplifier),
                    Codec.INT.optionalFieldOf("duration", -1).forGetter(DefaultOptions::duration),
                    Codec.DOUBLE.optionalFieldOf("range", -1.0).forGetter(DefaultOptions::range),
                    Codec.DOUBLE.optionalFieldOf("damage", -1.0).forGetter(DefaultOptions::damage)
            ).apply(instance, DefaultOptions::new)
    );

    /**
     * Gives the same all -1 values the codec supplies for an empty object; the int -1 widens to
     * -1.0 for range and damage.
     */
    public DefaultOptions() {
        this(-1, -1, -1, -1, -1);
    }
}
