package bond.thematic.mod;

import bond.thematic.mod.config.ThematicConfig;

import io.wispforest.owo.network.OwoNetChannel;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Thematic implements ModInitializer {
    public static final String MOD_ID = "thematic";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final Random random = new Random();
    public static final OwoNetChannel THEMATIC_NETWORK = OwoNetChannel.create(class_2960.method_43902(MOD_ID, "main"));
    public static final ThematicConfig config = ThematicConfig.load();

    @Override
    public void onInitialize() {
    }

    public static Random random() {
        return random;
    }

    public static boolean hasFlan() {
        return FabricLoader.getInstance().isModLoaded("flan");
    }

    public static boolean hasLeukocyte() {
        return FabricLoader.getInstance().isModLoaded("leukocyte");
    }
}
