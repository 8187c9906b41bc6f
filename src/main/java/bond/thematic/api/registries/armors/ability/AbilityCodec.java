/*
 * Decodes one ability entry. identifier is required; keybind, options and assets fall back to the
 * passive keybind key, default AbilityOptions and all-null AbilityAssets when they are absent.
 */
package bond.thematic.api.registries.armors.ability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record AbilityCodec(String identifier, String keybind, AbilityOptions options, AbilityAssets assets) {
    /**
     * A missing identifier makes decoding fail; every other key may be left out.
     */
    public static final Codec<AbilityCodec> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.STRING.fieldOf("identifier").forGetter(AbilityCodec::identifier),
                    Codec.STRING.optionalFieldOf("keybind", "key.thematic.passive").forGetter(AbilityCodec::keybind),
                    AbilityOptions.CODEC.optionalFieldOf("options", new AbilityOptions()).forGetter(AbilityCodec::options),
                    AbilityAssets.CODEC.optionalFieldOf("assets", new AbilityAssets()).forGetter(AbilityCodec::assets)
            ).apply(instance, AbilityCodec::new)
    );
}
