/*
 * Holds the mod's settings, read by Gson from thematic.json in the Fabric config directory. Gson
 * fills an object made by the no-argument constructor, so keys absent from the file keep the field
 * initializers' values. load returns a defaults-only instance when the file is missing, empty or
 * unreadable.
 */
package bond.thematic.mod.config;

import bond.thematic.mod.Thematic;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ThematicConfig {
    private boolean disableCooldowns = false;
    private float shinyChance = 0.01f;
    private boolean disableSuitHunger = false;
    private boolean customSuitKeepInventory = false;
    private List<String> keepInvWorlds = new ArrayList<>();
    private boolean walletDropOnDeath = false;
    private double walletLoss = 0.1;

    public static ThematicConfig load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("thematic.json");
        // A missing path or a directory skips reading and yields defaults.
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                ThematicConfig config = new Gson().fromJson(reader, ThematicConfig.class);
                // fromJson gives null for an empty file, which also falls through to defaults.
                if (config != null) {
                    // An explicit null for keepInvWorlds would leave the list null, so it is
                    // replaced with an empty one.
                    if (config.keepInvWorlds == null) config.keepInvWorlds = new ArrayList<>();
                    return config;
                }
            } catch (Exception e) {
                // Any read or parse error is logged with the path, and the defaults are returned.
                Thematic.LOGGER.error("Failed to read config {}", file, e);
            }
        }
        return new ThematicConfig();
    }

    public boolean disableCooldowns() {
        return disableCooldowns;
    }

    public float shinyChance() {
        return shinyChance;
    }

    public boolean disableSuitHunger() {
        return disableSuitHunger;
    }

    public boolean customSuitKeepInventory() {
        return customSuitKeepInventory;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> keepInvWorlds() {
        return keepInvWorlds;
    }

    public boolean walletDropOnDeath() {
        return walletDropOnDeath;
    }

    public double walletLoss() {
        return walletLoss;
    }
}
