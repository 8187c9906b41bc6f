/*
 * Test harness: a static block writes a temporary config with disableSuitHunger true, sets
 * fabric.configDir and runs Thematic.onInitialize once per class load. Each instance then makes
 * its own server and world. The helpers spawn players and entities, set up a client player,
 * register suits memoized by id and put a suit in an entity's chest slot.
 */
package bond.thematic;

import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.mod.Thematic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/** A server world with players and suits, on a mod started once per test run (suit hunger on in its config). */
public final class TestWorld {
    private static final Map<String, ThematicArmor> SUITS = new HashMap<>();

    static {
        try {
            Path config = Files.createTempDirectory("thematic-config");
            Files.writeString(config.resolve("thematic.json"), "{\"disableSuitHunger\": true}");
            // Set before Thematic is first loaded below, since Thematic.config is read when that
            // class loads.
            System.setProperty("fabric.configDir", config.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new Thematic().onInitialize();
    }

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.method_30002();

    public class_3222 player(String name) {
        // Players spawn at 0.5, 64, 0.5.
        return spawn(new class_3222(server, world, name), 0.5, 64, 0.5);
    }

    public <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Sets field_1687 and field_1724 on the shared client, replacing any left by an earlier call.
     */
    public static class_746 clientPlayer(String name) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, name);
        return client.field_1724;
    }

    /** A suit registered once under this id, with these abilities besides its own. */
    public static synchronized ThematicArmor suit(String id, String... abilities) {
        // Because of computeIfAbsent, abilities count only on an id's first call, and a later call
        // with other abilities returns the first suit unchanged; every ability is added with
        // key.thematic.passive.
        return SUITS.computeIfAbsent(id, key -> {
            ThematicArmor armor = ArmorRegistry.registerArmor(new ThematicArmor(new Collection("test"), key));
            for (String ability : abilities) armor.addAbility(ability, "key.thematic.passive");
            return armor;
        });
    }

    public static class_1799 wear(class_1309 entity, ThematicArmor suit) {
        // A new stack each call, so Thematic.tickPlayer sees a different stack even for the same
        // suit and treats it as a change.
        class_1799 stack = new class_1799(suit);
        entity.method_5673(class_1304.field_6174, stack);
        return stack;
    }
}
