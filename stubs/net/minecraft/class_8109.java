// Stand-in for the host game's DamageSources (intermediary class_8109), written from this project's calls.
package net.minecraft;

public class class_8109 {
    private final class_1282 generic = new class_1282(class_6880.method_40223(new class_8110("generic")));
    private final class_1282 starve = new class_1282(class_6880.method_40223(new class_8110("starve")));
    private final class_1282 fall = new class_1282(class_6880.method_40223(new class_8110("fall")));
    private final class_1282 onFire = new class_1282(new class_6880.class_6881<>(new class_8110("onFire"), java.util.Set.of(class_8103.field_42246)));
    private final class_6880<class_8110> mob = class_6880.method_40223(new class_8110("mob", 0.1F));
    private final class_6880<class_8110> arrow = class_6880.method_40223(new class_8110("arrow", 0.1F));
    private final class_6880<class_8110> player = class_6880.method_40223(new class_8110("player", 0.1F));

    public class_1282 method_48830() {
        return generic;
    }

    public class_1282 method_48825() {
        return starve;
    }

    public class_1282 method_48827() {
        return fall;
    }

    public class_1282 method_48817() {
        return onFire;
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282(mob, attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(player, attacker);
    }

    public class_1282 method_48811(class_1676 projectile, class_1297 attacker) {
        return new class_1282(arrow, projectile, attacker);
    }
}
