// Stand-in for the host game's FireBlock (intermediary class_2358), written from this project's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2358 extends class_4770 {
    private final Map<class_2248, Integer> burnChances = new HashMap<>();

    public class_2358(class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_10189(class_2248 block, int burnChance, int spreadChance) {
        burnChances.put(block, burnChance);
    }

    @Override
    public boolean method_10195(class_2680 state) {
        return burnChances.getOrDefault(state.method_26204(), 0) > 0;
    }
}
