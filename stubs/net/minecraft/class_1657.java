// Stand-in for the host game's PlayerEntity (intermediary class_1657), written from this project's calls.
package net.minecraft;

import bond.thematic.api.transformers.PlayerStatsInject;

/**
 * Player whose UUID comes from its name, with held, offhand and armor slots backed by its
 * inventory. Unlike the game, attacking deals only the attack-damage attribute, with no critical,
 * sweep, cooldown or enchantment bonus; the spectator check is always false, messages are dropped
 * and block placement is always allowed.
 */
public abstract class class_1657 extends class_1309 implements PlayerStatsInject {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1730 enderChest = new class_1730();
    protected class_1702 field_7493 = new class_1702();
    public class_1703 field_7512;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        this.method_5826(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) field_7493.method_7588(this);
        inventory.method_7381();
    }

    public void method_7324(class_1297 target) {
        target.method_5643(this.method_48923().method_48802(this), (float) this.method_26825(class_5134.field_23721));
    }

    /** Only a server player opens a screen handler. */
    public java.util.OptionalInt method_17355(class_3908 factory) {
        return java.util.OptionalInt.empty();
    }

    @Override
    public String method_5820() {
        return name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1730 method_7274() {
        return enderChest;
    }

    public class_1702 method_7344() {
        return field_7493;
    }

    public boolean method_7325() {
        return false;
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(this.method_37908(), this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
        if (retainOwnership) item.method_48349(this.method_5667());
        item.method_18799(throwRandomly ? new class_243(field_5974.method_43058() - 0.5, 0.2, field_5974.method_43058() - 0.5) : this.method_5720().method_1021(0.3));
        this.method_37908().method_8649(item);
        return item;
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    public boolean method_7343(class_2338 pos, class_2350 facing, class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(slot.method_5927());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.method_5447(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(slot.method_5927(), stack);
        }
    }
}
