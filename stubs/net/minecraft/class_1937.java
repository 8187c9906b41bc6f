// Stand-in for the host game's World (intermediary class_1937), written from this project's calls.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1920 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_1928 gameRules = new class_1928();
    private final class_8109 damageSources = new class_8109(class_5455.field_26733);
    private final class_269 scoreboard = new class_269();
    private final class_1863 recipeManager = new class_1863();
    private class_5321<class_1937> registryKey = class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft", "overworld"));
    private class_1267 difficulty = class_1267.field_5802;
    private long time;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_269 method_8428() {
        return scoreboard;
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public class_5455 method_30349() {
        return class_5455.field_26733;
    }

    public class_5321<class_1937> method_44013() {
        return registryKey;
    }

    public void method_8525() {
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    public long method_8510() {
        return time;
    }

    /**
     * Day here is just the first 13000 of every 24000 ticks, e.g. time 25000 gives 1000, so day;
     * the game goes by sky darkness and dimension.
     */
    public boolean method_8530() {
        return time % 24000L < 13000L;
    }

    protected void tickTime() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_5854() != null) entity.method_18799(class_243.field_1353);
            if (!entity.method_31481()) entity.method_5773();
            if (!field_9236 && !entity.method_31481()) ComponentRegistry.serverTick(entity);
        }
        // After every tick, each rider is placed by its vehicle.
        for (class_1297 entity : entities) if (entity.method_5854() != null) entity.method_5854().method_5865(entity);
        entities.removeIf(class_1297::method_31481);
    }

    public boolean method_8649(class_1297 entity) {
        if (entity == null || entities.contains(entity)) return false;
        if (entity.method_37908() != this) entity.method_51502(this);
        entities.add(entity);
        if (this instanceof class_3218 serverWorld) ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, serverWorld);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) if (entity.method_5628() == id) return entity;
        return null;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) if (entity instanceof class_1657 player) players.add(player);
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1657 player : method_18456()) if (player.method_5667().equals(uuid)) return player;
        return null;
    }

    public List<class_1657> method_18464(class_4051 predicate, class_1309 tester, class_238 box) {
        List<class_1657> found = new ArrayList<>();
        for (class_1657 player : method_18456()) {
            if (box.method_994(player.method_5829()) && predicate.method_18419(tester, player)) found.add(player);
        }
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && !entity.method_31481() && box.method_994(entity.method_5829()) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8333(except, box, e -> true);
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : method_8335(null, box)) {
            T cast = filter.method_31796(entity);
            if (cast != null && predicate.test(cast)) found.add(cast);
        }
        return found;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return method_18023(class_5575.method_31795(type), box, predicate);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Flags are ignored and true always comes back here; the game checks height limits, returns
     * false when nothing changes and sends updates per flags.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        if (state.method_26215()) blocks.remove(key);
        else blocks.put(key, state);
        return true;
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    /**
     * Does nothing here; the game passes the event on to nearby listeners.
     */
    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
    }

    /**
     * The source type is ignored and only entity damage happens here; the game also breaks blocks
     * according to it.
     */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_1937.class_7867 sourceType) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power);
        explosion.method_8348();
        return explosion;
    }

    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891
    }
}
