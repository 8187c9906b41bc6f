// Stand-in for the host game's Explosion (intermediary class_1927), written from this project's calls.
package net.minecraft;

public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final class_243 center;
    private final float power;

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power) {
        this.world = world;
        this.entity = entity;
        this.center = new class_243(x, y, z);
        this.power = power;
    }

    /** Hurts the entities within twice the power, the more the nearer. */
    public void method_8348() {
        double reach = power * 2.0;
        class_1297 attacker = entity instanceof class_1676 projectile ? projectile.method_24921() : entity;
        class_5321<class_8110> type = entity != null && attacker != null ? class_8111.field_42332 : class_8111.field_42331;
        class_1282 source = new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(type), entity, attacker);
        class_238 box = new class_238(center.field_1352 - reach, center.field_1351 - reach, center.field_1350 - reach, center.field_1352 + reach, center.field_1351 + reach, center.field_1350 + reach);
        for (class_1297 target : world.method_8335(entity, box)) {
            double q = 1.0 - target.method_19538().method_1022(center) / reach;
            // Unlike the game, damage is not scaled by how exposed the target is, nothing is
            // pushed back and no blocks break.
            if (q > 0) target.method_5643(source, (float) ((q * q + q) / 2.0 * 7.0 * reach + 1.0));
        }
    }
}
