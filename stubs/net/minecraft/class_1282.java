// Stand-in for the host game's DamageSource (intermediary class_1282), written from this project's calls.
package net.minecraft;

/**
 * Holds a damage type with its direct source and attacker; the name, key and tag checks all defer
 * to the type entry.
 */
public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_6880<class_8110> method_48793() {
        return type;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    public String method_5525() {
        return type.comp_349().comp_1242();
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return type.method_40220(tag);
    }

    public String toString() {
        return "DamageSource (" + this.method_5525() + ")";
    }
}
