// Stand-in for Fabric Loader's implementation: reads every fabric.mod.json on the classpath for mod ids and entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private final Map<String, Object> instances = new HashMap<>();
    private List<JsonObject> mods;

    private FabricLoaderImpl() {
    }

    private synchronized List<JsonObject> mods() {
        if (mods == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                // Mods here come only from fabric.mod.json files the class loader finds on the
                // classpath, read once and then cached; no mods folder is scanned.
                Enumeration<URL> urls = FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json");
                for (URL url : Collections.list(urls)) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read fabric.mod.json", e);
            }
            mods = found;
        }
        return mods;
    }

    @Override
    public boolean isModLoaded(String id) {
        // Unlike Fabric, which checks only the mods it loaded, this also counts ids from the
        // comma-separated fabric.loadedMods system property as loaded.
        for (String listed : System.getProperty("fabric.loadedMods", "").split(",")) {
            if (listed.trim().equals(id)) {
                return true;
            }
        }
        for (JsonObject mod : mods()) {
            if (mod.has("id") && mod.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    @Override
    public EnvType getEnvironmentType() {
        // Side, development flag and folders come from fabric.* system properties; the side
        // defaults to client, and an unknown value makes valueOf throw.
        return EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase(Locale.ROOT));
    }

    @Override
    public Path getGameDir() {
        return Paths.get(System.getProperty("fabric.gameDir", "run")).toAbsolutePath().normalize();
    }

    @Override
    public Path getConfigDir() {
        String dir = System.getProperty("fabric.configDir");
        return dir != null ? Paths.get(dir).toAbsolutePath().normalize() : getGameDir().resolve("config");
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                out.add(type.cast(create(value)));
            }
        }
        return out;
    }

    private synchronized Object create(String value) {
        Object made = instances.get(value);
        if (made != null) {
            return made;
        }
        try {
            int split = value.indexOf("::");
            Class<?> type = Class.forName(split < 0 ? value : value.substring(0, split), true, FabricLoaderImpl.class.getClassLoader());
            // Only Class and Class::field entrypoints are supported, each result cached by its
            // string; Fabric also accepts Class::method and language adapters.
            made = split < 0 ? type.getDeclaredConstructor().newInstance() : type.getField(value.substring(split + 2)).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + value, e);
        }
        instances.put(value, made);
        return made;
    }
}
