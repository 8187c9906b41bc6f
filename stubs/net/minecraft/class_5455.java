// Stand-in for the host game's DynamicRegistryManager (intermediary class_5455), written from this project's calls.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public interface class_5455 {
    /** One manager: a registry is made on first ask; the damage types are the host's own and the data packs' damage_type files. */
    class_5455 field_26733 = new class_5455() {
        private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            return (class_2378<E>) registries.computeIfAbsent(key, k -> {
                class_2378<class_8110> registry = new class_2378<>((class_5321<class_2378<class_8110>>) k, null);
                if (!k.equals(class_7924.field_42534)) return registry;
                for (class_5321<class_8110> type : class_8111.KEYS) class_2378.method_10230(registry, type.method_29177(), new class_8110(type.method_29177().method_12832()));
                new class_3300.Classpath(class_3264.field_14190, class_5455.class.getClassLoader()).method_14488("damage_type", id -> id.method_12832().endsWith(".json")).forEach((id, resource) -> {
                    try (InputStreamReader reader = new InputStreamReader(resource.method_14482())) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        String path = id.method_12832().substring("damage_type/".length(), id.method_12832().length() - ".json".length());
                        class_2378.method_10230(registry, new class_2960(id.method_12836(), path), new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
                return registry;
            });
        }
    };

    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);
}
