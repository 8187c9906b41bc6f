/*
 * Stores NBT elements by string key in a ConcurrentHashMap that subclasses such as
 * AbilityDataComponent use directly; each entry becomes a top-level key of the component's tag.
 */
package bond.thematic.api.registries.data.ability;

import dev.onyxstudios.cca.api.v3.component.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

/**
 * A key to NBT store kept apart from the ability data, saved with the entity.
 */
public class PersistentDataComponent implements Component {
    protected final Map<String, class_2520> data = new ConcurrentHashMap<>();

    public class_2520 get(String key) {
        return data.get(key);
    }

    public void set(String key, class_2520 value) {
        data.put(key, value);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Reading merges into the map, so keys missing from the tag stay as they were.
        for (String key : tag.method_10541()) data.put(key, tag.method_10580(key));
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        data.forEach(tag::method_10566);
    }
}
