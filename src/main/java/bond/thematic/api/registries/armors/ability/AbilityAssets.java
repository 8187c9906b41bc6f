/*
 * Holds the optional asset names of an ability together with their codec. The compact constructor
 * turns missing or empty strings into null, and the getters used for encoding turn null back into
 * the empty default. Callers therefore see null for any asset not given, whether its key was
 * absent or empty.
 */
package bond.thematic.api.registries.armors.ability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record AbilityAssets(String texture, String model, String anim, String serverAnim, String sound, String particle) {
    public static final Codec<AbilityAssets> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    field("texture").forGetter(assets -> orEmpty(assets.texture)),
                    field("model").forGetter(assets -> orEmpty(assets.model)),
                    field("anim").forGetter(assets -> orEmpty(assets.anim)),
                    field("server_anim").forGetter(assets -> orEmpty(assets.serverAnim)),
                    field("sound").forGetter(assets -> orEmpty(assets.sound)),
                    field("particle").forGetter(assets -> orEmpty(assets.particle))
            ).apply(instance, AbilityAssets::new)
    );

    /**
     * Example: decoding {"model": "x"} gives texture the default "", which becomes null here,
     * while model stays "x".
     */
    public AbilityAssets {
        texture = emptyToNull(texture);
        model = emptyToNull(model);
        anim = emptyToNull(anim);
        serverAnim = emptyToNull(serverAnim);
        sound = emptyToNull(sound);
        particle = emptyToNull(particle);
    }

    /**
     * All-null assets; AbilityCodec uses this as the default when an ability has no assets object.
     */
    public AbilityAssets() {
        this(null, null, null, null, null, null);
    }

    private static MapCodec<String> field(String key) {
        return Codec.STRING.optionalFieldOf(key, "");
    }

    /**
     * Maps null back to the field default, so encoding never hands null to Codec.STRING.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
