// Stand-in for the host game's ProjectileEntity (intermediary class_1676), written from this project's calls.
package net.minecraft;

import java.util.UUID;

/**
 * Keeps its owner by reference and UUID, looking the UUID up in the world when the reference is
 * missing; shooting adds the shooter's velocity, dropping its vertical part when the shooter is
 * grounded. Each tick, after moving, it hits the first entity in the box swept back to its start
 * that is alive, hittable and not the owner, else a block on its path; the game's base projectile
 * does no such hit search itself.
 */
public abstract class class_1676 extends class_1297 implements class_8046 {
    private UUID ownerUuid;
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    @Override
    public class_1297 method_24921() {
        if (owner == null && ownerUuid != null && this.method_37908() != null) owner = this.method_37908().method_18470(ownerUuid);
        return owner;
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 dir = new class_243(x, y, z).method_1029();
        dir = dir.method_1031(field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence);
        this.method_18799(dir.method_1021(speed));
        this.method_36456((float) Math.toDegrees(Math.atan2(dir.field_1352, dir.field_1350)));
        this.method_36457((float) Math.toDegrees(Math.atan2(dir.field_1351, Math.sqrt(dir.field_1352 * dir.field_1352 + dir.field_1350 * dir.field_1350))));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 dir = this.method_5631(pitch + roll, yaw);
        this.method_7485(dir.field_1352, dir.field_1351, dir.field_1350, speed, divergence);
        class_243 v = shooter.method_18798();
        this.method_18799(this.method_18798().method_1031(v.field_1352, shooter.method_24828() ? 0.0 : v.field_1351, v.field_1350));
    }

    @Override
    public void method_5773() {
        class_243 from = this.method_19538();
        super.method_5773();
        if (this.method_37908() == null || this.method_31481()) return;
        class_238 swept = this.method_5829().method_1012(from.field_1352 - this.method_23317(), from.field_1351 - this.method_23318(), from.field_1350 - this.method_23321());
        for (class_1297 entity : this.method_37908().method_8333(this, swept, this::method_26958)) {
            this.method_7488(new class_3966(entity));
            return;
        }
        class_3965 block = class_1297.march(this.method_37908(), from, this.method_19538());
        if (block.method_17783() == class_239.class_240.field_1332) this.method_7488(block);
    }

    protected boolean method_26958(class_1297 entity) {
        return entity.method_5805() && entity.method_49108() && entity != this.method_24921();
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) this.method_7454(entityHit);
        else if (hitResult instanceof class_3965 blockHit) this.method_24920(blockHit);
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }
}
