// Stand-in for the host game's AttributeContainer (intermediary class_5131), written from this project's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();

    public class_1324 method_26842(class_1320 attribute) {
        return attribute == null ? null : instances.computeIfAbsent(attribute, class_1324::new);
    }

    public double method_26852(class_1320 attribute) {
        return this.method_26842(attribute).method_6194();
    }
}
