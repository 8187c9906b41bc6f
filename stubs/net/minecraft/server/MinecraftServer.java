// Stand-in for the host game's MinecraftServer (same name in intermediary), written from this project's calls.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_1860;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_60;
import net.minecraft.class_7923;
import net.minecraft.class_3218;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public class MinecraftServer {
    private final class_269 scoreboard = new class_269();
    private class_3218 overworld;
    private int ticks;
    private final class_60 lootManager = new class_60();
    public int spawnProtection = 16;
    public final Set<UUID> operators = new HashSet<>();

    public class_3218 method_30002() {
        if (overworld == null) overworld = new class_3218(this);
        return overworld;
    }

    public class_60 method_3857() {
        return lootManager;
    }

    public class_269 method_3845() {
        return scoreboard;
    }

    public void method_40000(Runnable task) {
        task.run();
    }

    public int method_3780() {
        return ticks;
    }

    public void method_3748(java.util.function.BooleanSupplier shouldKeepTicking) {
        ticks++;
        this.method_30002().method_18765(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public CompletableFuture<Void> method_29439(Collection<String> dataPacks) {
        class_3300 manager = new class_3300.Classpath(class_3264.field_14190, MinecraftServer.class.getClassLoader());
        ResourceManagerHelper.Impl.reload(class_3264.field_14190, manager);
        lootManager.load(manager);
        List<class_1860<?>> recipes = new ArrayList<>();
        manager.method_14488("recipes", id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                class_2960 id = new class_2960(file.method_12836(), file.method_12832().substring(8, file.method_12832().length() - 5));
                recipes.add(class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString())).method_8121(id, json));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        method_30002().method_8433().method_20702(recipes);
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, manager, true);
        return CompletableFuture.completedFuture(null);
    }
}
