/*
 * Pairs a Pehkui scale type id with a scale factor, decoded from the scale_type and scale keys;
 * both keys are required.
 */
package bond.thematic.api.registries.armors.armor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2960;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;

public record AttributeCodec(class_2960 scaleTypeId, float scale) {
    public static final Codec<AttributeCodec> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    class_2960.field_25139.fieldOf("scale_type").forGetter(AttributeCodec::scaleTypeId),
                    Codec.FLOAT.fieldOf("scale").forGetter(AttributeCodec::scale)
            ).apply(instance, AttributeCodec::new)
    );

    /**
     * Resolved from the Pehkui registry on every call rather than stored.
     */
    public ScaleType getScaleType() {
        return ScaleRegistries.SCALE_TYPES.get(scaleTypeId);
    }

    public float getEffect() {
        return scale;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the scale type id, so in a set two entries for the same type
        // with different scales count as one.
        return o instanceof AttributeCodec other && other.scaleTypeId.equals(scaleTypeId);
    }

    @Override
    public int hashCode() {
        return scaleTypeId.hashCode();
    }
}
