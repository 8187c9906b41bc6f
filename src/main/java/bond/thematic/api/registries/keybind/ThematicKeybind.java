package bond.thematic.api.registries.keybind;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

/**
 * An ability key: its id (also the translation key), its default key code, and the vanilla key
 * binding once registered on the client (none for the passive key).
 */
public class ThematicKeybind {
    private final String id;
    private final int defaultKey;
    private class_304 keyBinding;

    public ThematicKeybind(String id, int defaultKey) {
        this.id = id;
        this.defaultKey = defaultKey;
    }

    public void register() {
        if (defaultKey >= 0 && keyBinding == null) {
            keyBinding = KeyBindingHelper.registerKeyBinding(new class_304(id, defaultKey, "category.thematic"));
        }
    }

    public String getId() {
        return id;
    }

    public class_304 getKeyBinding() {
        return keyBinding;
    }
}
