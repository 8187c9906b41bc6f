package bond.thematic.api.registries.armors.trail.codec;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * An armor's lightning trail: the bolt colour (0xRRGGBB) and how many segments it has.
 */
public record LightningTrail(int color, int segments) {
    public static final Codec<LightningTrail> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("color").forGetter(LightningTrail::color),
            Codec.INT.optionalFieldOf("segments", 8).forGetter(LightningTrail::segments)
    ).apply(instance, LightningTrail::new));
}
