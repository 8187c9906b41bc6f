// Stand-in for the host game's GameEvent (intermediary class_5712), written from this project's calls.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28164 = new class_5712("block_place");
    public static final class_5712 field_28733 = new class_5712("block_change");
    public static final class_5712 field_28736 = new class_5712("entity_damage");
    private final String id;

    public class_5712(String id) {
        this.id = id;
    }

    public String toString() {
        return "GameEvent{" + id + "}";
    }
}
