// Stand-in for the host game's DamageSources (intermediary class_8109), written from this project's calls.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    private class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(registry.method_40290(key), source, attacker);
    }

    public class_1282 method_48830() {
        return method_48797(class_8111.field_42348, null, null);
    }

    public class_1282 method_48825() {
        return method_48797(class_8111.field_42343, null, null);
    }

    public class_1282 method_48827() {
        return method_48797(class_8111.field_42345, null, null);
    }

    public class_1282 method_48817() {
        return method_48797(class_8111.field_42337, null, null);
    }

    public class_1282 method_48824() {
        return method_48797(class_8111.field_42342, null, null);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return method_48797(class_8111.field_42360, attacker, attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return method_48797(class_8111.field_42320, attacker, attacker);
    }

    public class_1282 method_48811(class_1676 projectile, class_1297 attacker) {
        return method_48797(class_8111.field_42321, projectile, attacker);
    }
}
