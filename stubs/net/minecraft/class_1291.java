// Stand-in for the host game's StatusEffect (intermediary class_1291), written from this project's calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
    private final Map<class_1320, class_1322> modifiers = new LinkedHashMap<>();

    /**
     * Category and color are dropped in this stub, whereas the game's StatusEffect stores both.
     */
    public class_1291(class_4081 category, int color) {
    }

    public String method_5567() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return id == null ? "effect.unregistered" : "effect." + id.method_12836() + "." + id.method_12832();
    }

    public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
        // A null id gives a random UUID here, whereas the game's StatusEffect parses the string,
        // which fails on null.
        modifiers.put(attribute, new class_1322(uuid == null ? UUID.randomUUID() : UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    public Map<class_1320, class_1322> method_5565() {
        return modifiers;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        for (Map.Entry<class_1320, class_1322> entry : modifiers.entrySet()) {
            class_1324 instance = attributes.method_26842(entry.getKey());
            if (instance == null) continue;
            class_1322 modifier = entry.getValue();
            instance.method_6200(modifier.method_6189());
            instance.method_26837(new class_1322(modifier.method_6189(), modifier.method_6185(), modifier.method_6186() * (amplifier + 1), modifier.method_6182()));
        }
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        for (Map.Entry<class_1320, class_1322> entry : modifiers.entrySet()) {
            class_1324 instance = attributes.method_26842(entry.getKey());
            if (instance != null) instance.method_6200(entry.getValue().method_6189());
        }
    }
}
