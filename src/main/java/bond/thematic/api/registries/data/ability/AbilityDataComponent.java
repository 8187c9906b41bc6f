package bond.thematic.api.registries.data.ability;

import bond.thematic.api.registries.data.EntityComponents;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

/**
 * Per-entity ability state, key to NBT value; a change made on the server is synced to clients.
 */
public class AbilityDataComponent implements AutoSyncedComponent {
    private final class_1309 provider;
    private final Map<String, class_2520> data = new ConcurrentHashMap<>();

    public AbilityDataComponent(class_1309 provider) {
        this.provider = provider;
    }

    public class_2520 get(String key) {
        return data.get(key);
    }

    public void set(String key, class_2520 value) {
        if (Objects.equals(data.put(key, value), value)) return;
        if (provider.method_37908() != null && !provider.method_37908().field_9236) EntityComponents.ABILITY_DATA.sync(provider);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        data.clear();
        for (String key : tag.method_10541()) data.put(key, tag.method_10580(key));
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        data.forEach(tag::method_10566);
    }
}
