/*
 * Declares seven ability keys whose order the LinkedHashMap keeps. initClient registers each one,
 * and the -1 default of the passive key makes ThematicKeybind.register skip it.
 */
package bond.thematic.api.registries.keybind;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ThematicKeybinds {
    private static final Map<String, ThematicKeybind> KEYBINDS = new LinkedHashMap<>();

    static {
        add("key.thematic.ability_1", 90);
        add("key.thematic.ability_2", 88);
        add("key.thematic.ability_3", 67);
        add("key.thematic.ability_4", 86);
        add("key.thematic.ability_5", 66);
        add("key.thematic.ultimate", 71);
        add("key.thematic.passive", -1);
    }

    private static void add(String id, int key) {
        KEYBINDS.put(id, new ThematicKeybind(id, key));
    }

    public static void initClient() {
        KEYBINDS.values().forEach(ThematicKeybind::register);
    }

    public static ThematicKeybind getKeybind(String id) {
        return id == null ? null : KEYBINDS.get(id);
    }

    /**
     * Returns the live values view, in the order of the static block.
     */
    public static Collection<ThematicKeybind> getKeybinds() {
        return KEYBINDS.values();
    }
}
