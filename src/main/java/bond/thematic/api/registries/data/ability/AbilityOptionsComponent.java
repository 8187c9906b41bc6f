/*
 * Each DefaultOptions is written as a nested compound under its id's string form, with the five
 * keys cooldown, amplifier, duration, range and damage. Reading rebuilds the whole map from those
 * compounds.
 */
package bond.thematic.api.registries.data.ability;

import bond.thematic.api.registries.armors.ability.DefaultOptions;

import dev.onyxstudios.cca.api.v3.component.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

/**
 * Server-wide option overrides per ability id, kept on the scoreboard.
 */
public class AbilityOptionsComponent implements Component {
    private final Map<class_2960, DefaultOptions> options = new ConcurrentHashMap<>();

    public DefaultOptions getOptions(class_2960 abilityId) {
        // Null when no override was set for that id or read from a tag.
        return options.get(abilityId);
    }

    public void setOptions(class_2960 abilityId, DefaultOptions value) {
        // Replaces any earlier options for the same id; ConcurrentHashMap throws
        // NullPointerException for a null id or value.
        options.put(abilityId, value);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Clearing first makes the tag the full state, so ids absent from it do not survive a
        // reload.
        options.clear();
        for (String key : tag.method_10541()) {
            class_2487 nbt = tag.method_10562(key);
            // Each key is turned back into an id through class_2960.method_12829, matching the
            // id.toString() keys that writeToNbt uses.
            options.put(class_2960.method_12829(key), new DefaultOptions(nbt.method_10550("cooldown"), nbt.method_10550("amplifier"),
                    nbt.method_10550("duration"), nbt.method_10574("range"), nbt.method_10574("damage")));
        }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        options.forEach((id, value) -> {
            class_2487 nbt = new class_2487();
            nbt.method_10569("cooldown", value.cooldown());
            nbt.method_10569("amplifier", value.amplifier());
            nbt.method_10569("duration", value.duration());
            nbt.method_10549("range", value.range());
            nbt.method_10549("damage", value.damage());
            tag.method_10566(id.toString(), nbt);
        });
    }
}
