// Stand-in for the host game's EntityAttributeInstance (intermediary class_1324), written from this project's calls.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Value is base plus first-kind amounts, then plus that sum times each second-kind amount, then
 * times (1 + amount) for each third-kind, clamped by the attribute; adding an id already present
 * silently replaces it here, where the game throws.
 */
public class class_1324 {
    private final class_1320 attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private final Set<UUID> persistent = new HashSet<>();
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.method_6169();
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public void method_26835(class_1322 modifier) {
        modifiers.put(modifier.method_6189(), modifier);
    }

    public void method_26837(class_1322 modifier) {
        this.method_26835(modifier);
        persistent.add(modifier.method_6189());
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
        persistent.remove(id);
    }

    public double method_6194() {
        double base = baseValue;
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6328) base += m.method_6186();
        double value = base;
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6330) value += base * m.method_6186();
        for (class_1322 m : modifiers.values()) if (m.method_6182() == class_1322.class_1323.field_6331) value *= 1.0 + m.method_6186();
        return attribute.method_6165(value);
    }
}
