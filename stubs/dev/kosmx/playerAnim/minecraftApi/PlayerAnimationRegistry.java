// Stand-in for playerAnimator's PlayerAnimationRegistry, written from this project's calls; animation <ns>:<name> is read from assets/<ns>/player_animation/<name>.json on the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;

public final class PlayerAnimationRegistry {
    private static final Map<class_2960, Optional<KeyframeAnimation>> ANIMATIONS = new ConcurrentHashMap<>();

    private PlayerAnimationRegistry() {
    }

    public static KeyframeAnimation getAnimation(class_2960 id) {
        // Animations load from the classpath on first request and stay cached, misses included,
        // whereas playerAnimator loads them from resource packs on each resource reload.
        return ANIMATIONS.computeIfAbsent(id, PlayerAnimationRegistry::load).orElse(null);
    }

    private static Optional<KeyframeAnimation> load(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/player_animation/" + id.method_12832() + ".json";
        try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return Optional.of(new KeyframeAnimation(id.toString(), json));
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
