// Stand-in for the host game's BlockState (intermediary class_2680), written from this project's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_3481.BLOCKS.getOrDefault(tag, java.util.Set.of()).contains(block);
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /**
     * The game checks the block's solidity against the world and position, but this stub ignores
     * both arguments.
     */
    public boolean method_26212(class_1937 world, class_2338 pos) {
        return !method_26215() && block.isSolid(this);
    }

    /**
     * The game's BlockState.get throws IllegalArgumentException for a property the state lacks,
     * but this stub returns the property's default.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        return value == null ? property.method_11657() : (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }

    public boolean equals(Object o) {
        return o instanceof class_2680 s && s.block == block && s.values.equals(values);
    }

    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
