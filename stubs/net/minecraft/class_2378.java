// Stand-in for the host game's Registry (intermediary class_2378), written from this project's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final List<T> rawIds = new ArrayList<>();

    public class_2378(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    /**
     * An id that is already taken silently replaces the old entry and keeps its raw id here, where
     * the game throws IllegalStateException on a duplicate key.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        V previous = registry.byId.put(id, entry);
        if (previous != null) {
            registry.ids.remove(previous);
            registry.rawIds.set(registry.rawIds.indexOf(previous), entry);
        } else {
            registry.rawIds.add(entry);
        }
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
        return method_10230(registry, new class_2960(id), entry);
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public T method_10223(class_2960 id) {
        T value = id == null ? null : byId.get(id);
        return value == null && defaultId != null ? byId.get(defaultId) : value;
    }

    /**
     * A missing key yields an entry around a new class_8110 built from the key's path in this
     * stub, where the game throws instead.
     */
    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        T value = byId.get(key.method_29177());
        return new class_6880.class_6883<>(key, value != null ? value : (T) new class_8110(key.method_29177().method_12832()));
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id == null ? defaultId : id;
    }

    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    public int method_10206(T value) {
        return rawIds.indexOf(value);
    }

    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < rawIds.size() ? rawIds.get(rawId) : null;
    }

    public Stream<T> method_10220() {
        return rawIds.stream();
    }

    @Override
    public Iterator<T> iterator() {
        return rawIds.iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
