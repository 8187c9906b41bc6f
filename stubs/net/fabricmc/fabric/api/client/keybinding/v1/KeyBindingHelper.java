// Stand-in for Fabric API's KeyBindingHelper (keeps the mod's key bindings), written from this project's calls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyBindingHelper {
    private static final List<class_304> KEY_BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    /**
     * Registration only keeps the binding in this list, whereas Fabric also adds it to the game's
     * key options.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        if (KEY_BINDINGS.contains(keyBinding)) {
            throw new IllegalArgumentException("Key binding already registered: " + keyBinding.method_1431());
        }
        KEY_BINDINGS.add(keyBinding);
        return keyBinding;
    }

    public static List<class_304> getRegistered() {
        return Collections.unmodifiableList(KEY_BINDINGS);
    }

    public static class_3675.class_306 getBoundKeyOf(class_304 keyBinding) {
        return keyBinding.field_1655;
    }
}
