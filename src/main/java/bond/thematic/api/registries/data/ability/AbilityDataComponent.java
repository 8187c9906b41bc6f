package bond.thematic.api.registries.data.ability;

import bond.thematic.api.registries.data.EntityComponents;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.Objects;

import net.minecraft.class_1309;
import net.minecraft.class_2520;

/**
 * Per-entity ability state, key to NBT value; a change made on the server is synced to clients.
 */
public class AbilityDataComponent extends PersistentDataComponent implements AutoSyncedComponent {
    private final class_1309 provider;

    public AbilityDataComponent(class_1309 provider) {
        this.provider = provider;
    }

    @Override
    public void set(String key, class_2520 value) {
        if (Objects.equals(data.put(key, value), value)) return;
        if (provider.method_37908() != null && !provider.method_37908().field_9236) EntityComponents.ABILITY_DATA.sync(provider);
    }
}
