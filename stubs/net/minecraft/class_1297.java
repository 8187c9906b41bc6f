// Stand-in for the host game's Entity (intermediary class_1297), written from this project's calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean onGround, noGravity, removed;
    private int flags;
    private int fireTicks;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    public int field_6012;
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public boolean field_6037;
    public float field_6017;
    public boolean field_27857;
    protected final class_5819 field_5974 = class_5819.method_43047();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.method_5693();
    }

    protected void method_5693() {
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Position and rotation go under separate X, Y, Z, Yaw and Pitch keys in this stub; the
        // game's Entity writes Pos, Motion and Rotation lists and many more fields.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10548("FallDistance", field_6017);
        nbt.method_25927("UUID", uuid);
        this.method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        this.method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        this.yaw = nbt.method_10583("Yaw");
        this.pitch = nbt.method_10583("Pitch");
        this.field_6017 = nbt.method_10583("FallDistance");
        if (nbt.method_25928("UUID")) this.uuid = nbt.method_25926("UUID");
        this.method_5749(nbt);
    }

    public void method_5773() {
        this.method_5670();
        if (vehicle != null || this instanceof class_1309) return; // a rider is placed by its vehicle (class_1937), a living entity moves in its travel (method_6091)
        // Gravity, movement and 0.98 drag run here for every entity that is neither living nor
        // riding, whereas the game's Entity.tick only runs baseTick and leaves motion to
        // subclasses.
        if (!this.method_5740()) velocity = velocity.method_1031(0, -0.08, 0);
        this.method_5784(class_1313.field_6308, velocity);
        velocity = velocity.method_1021(0.98);
    }

    public void method_5670() {
        field_6012++;
        field_5982 = yaw;
        field_6004 = pitch;
        this.field_27857 = false;
        if (fireTicks > 0) {
            fireTicks--;
            if (fireTicks % 20 == 0 && world != null) this.method_5643(this.method_48923().method_48817(), 1.0F);
        }
    }

    public boolean field_5976;

    public void method_5784(class_1313 type, class_243 movement) {
        double nx = x + movement.field_1352, ny = y + movement.field_1351, nz = z + movement.field_1350;
        field_5976 = false;
        // Collision only tests the one block at the destination's feet level, and the block just
        // below for landing, whereas the game's move sweeps the whole bounding box against block
        // shapes and can step up.
        if (world != null && (movement.field_1352 != 0 || movement.field_1350 != 0)) {
            class_2338 ahead = class_2338.method_49637(nx, y, nz);
            if (world.method_8320(ahead).method_26212(world, ahead)) {
                nx = x;
                nz = z;
                field_5976 = true;
            }
        }
        boolean ground = false;
        class_2680 landed = null;
        class_2338 landedPos = null;
        if (world != null && movement.field_1351 <= 0) {
            class_2338 below = class_2338.method_49637(nx, ny - 1.0E-4, nz);
            class_2680 state = world.method_8320(below);
            if (state.method_26212(world, below)) {
                ny = below.method_10264() + 1;
                ground = true;
                landed = state;
                landedPos = below;
                velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            }
        }
        double dy = ny - y;
        this.method_5814(nx, ny, nz);
        this.method_5623(dy, ground, landed, landedPos);
        this.method_5852();
    }

    protected void method_5852() {
        if (world == null) return;
        class_2338 pos = method_24515();
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9548(state, world, pos, this);
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 pos) {
        this.onGround = onGround;
        if (onGround) {
            if (field_6017 > 0.0F) this.method_5747(field_6017, 1.0F, this.method_48923().method_48827());
            this.method_38785();
        } else if (heightDifference < 0) {
            field_6017 -= (float) heightDifference;
        }
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    public void method_38785() {
        this.field_6017 = 0.0F;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_51502(class_1937 world) {
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public String method_5820() {
        return method_5845();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public float method_17681() {
        return type == null ? 0.6F : type.method_17685();
    }

    public float method_17682() {
        return type == null ? 1.8F : type.method_17686();
    }

    public float method_5751() {
        return method_17682() * 0.85F;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        this.method_5814(x, y, z);
        this.method_36456(yaw);
        this.method_36457(pitch);
        this.field_5982 = yaw;
        this.field_6004 = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_243 method_5720() {
        return method_5631(pitch, yaw);
    }

    protected final class_243 method_5631(float pitch, float yaw) {
        float p = pitch * 0.017453292F, w = -yaw * 0.017453292F;
        float c = class_3532.method_15362(p);
        return new class_243(class_3532.method_15374(w) * c, -class_3532.method_15374(p), class_3532.method_15362(w) * c);
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5795(int index) {
        return (flags & (1 << index)) != 0;
    }

    protected void method_5729(int index, boolean value) {
        if (value) flags |= 1 << index;
        else flags &= ~(1 << index);
    }

    public boolean method_5715() {
        return method_5795(1);
    }

    public void method_5660(boolean sneaking) {
        method_5729(1, sneaking);
    }

    public boolean method_21751() {
        return this.method_5715();
    }

    public boolean method_18276() {
        return this.method_5715();
    }

    public boolean method_5624() {
        return method_5795(3);
    }

    public void method_5728(boolean sprinting) {
        method_5729(3, sprinting);
    }

    public void method_5639(int seconds) {
        this.fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public void method_5646() {
        this.fireTicks = 0;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5648(boolean invisible) {
        method_5729(5, invisible);
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_32319(boolean inPowderSnow) {
        this.field_27857 = inPowderSnow;
    }

    public boolean method_49108() {
        return true;
    }

    public class_2680 method_36601() {
        return world == null ? class_2246.field_10124.method_9564() : world.method_8320(method_24515());
    }

    public class_2338 method_23312() {
        return class_2338.method_49637(x, y - 0.2, z);
    }

    public class_2680 method_43261() {
        return world == null ? class_2246.field_10124.method_9564() : world.method_8320(method_23312());
    }

    public boolean method_5799() {
        // Only the block at the entity's position counts, and only the water block itself, whereas
        // the game tracks water contact from fluids across the whole bounding box.
        return method_36601().method_26204() == class_2246.field_10382;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        this.removed = true;
        this.method_5772();
        if (vehicle != null) this.method_5848();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5679(class_1282 source) {
        // Only a removed entity counts as invulnerable here, whereas the game also honours the
        // Invulnerable flag and fire or fall immunity.
        return removed;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public void method_32876(class_5712 event) {
        if (world != null) world.method_33596(this, event, method_24515());
    }

    /**
     * Plays nothing in this stub, whereas the game's Entity plays the sound at its position unless
     * it is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    public float method_5739(class_1297 entity) {
        return (float) Math.sqrt(method_5858(entity));
    }

    public double method_5858(class_1297 entity) {
        double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    public boolean method_36971(class_1937 world, class_2338 pos) {
        return true;
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 from = method_33571();
        class_243 to = from.method_1019(method_5720().method_1021(maxDistance));
        // tickDelta and includeFluids are ignored, and the ray is sampled in steps against
        // full-block solidity rather than traced against block shapes as the game's raycast does.
        return march(world, from, to);
    }

    static class_3965 march(class_1937 world, class_243 from, class_243 to) {
        class_243 step = to.method_1020(from);
        int n = Math.max(1, (int) Math.ceil(step.method_1033() / 0.05));
        class_2338 last = null;
        for (int i = 0; i <= n; i++) {
            class_243 p = from.method_1019(step.method_1021(i / (double) n));
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (pos.equals(last)) continue;
            if (world.method_8320(pos).method_26212(world, pos)) {
                // The reported side faces back along the ray's overall direction, not the face
                // actually crossed as in the game's raycast.
                class_2350 side = class_2350.method_10147((float) -step.field_1352, (float) -step.field_1351, (float) -step.field_1350);
                return new class_3965(p, side, pos, false);
            }
            last = pos;
        }
        return class_3965.method_17778(to, class_2350.method_10147((float) step.field_1352, (float) step.field_1351, (float) step.field_1350), class_2338.method_49637(to.field_1352, to.field_1351, to.field_1350));
    }

    public Iterable<class_1799> method_5661() {
        return Collections.emptyList();
    }

    public Iterable<class_1799> method_5877() {
        return Collections.emptyList();
    }

    public Iterable<class_1799> method_5743() {
        List<class_1799> all = new ArrayList<>();
        method_5877().forEach(all::add);
        method_5661().forEach(all::add);
        return all;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    public class_270 method_5781() {
        return world == null ? null : world.method_8428().method_1164(method_5820());
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public boolean method_5626(class_1297 passenger) {
        return passengers.contains(passenger);
    }

    public class_1309 method_5642() {
        return !passengers.isEmpty() && passengers.get(0) instanceof class_1309 living ? living : null;
    }

    public boolean method_42148() {
        return method_5642() != null;
    }

    protected boolean method_48921() {
        return true;
    }

    protected boolean method_5818(class_1297 passenger) {
        return passengers.isEmpty();
    }

    public boolean method_5804(class_1297 entity) {
        // An entity that already has a vehicle is refused here, whereas the game's startRiding
        // dismounts it first and then mounts.
        if (entity == this || vehicle != null || !entity.method_48921() || !entity.method_5818(this)) return false;
        this.vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void method_5772() {
        for (class_1297 passenger : new ArrayList<>(passengers)) passenger.method_5848();
    }

    public void method_5865(class_1297 passenger) {
        this.method_24201(passenger, class_1297::method_5814);
    }

    protected void method_24201(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        if (this.method_5626(passenger)) {
            positionUpdater.accept(passenger, this.method_23317(), this.method_23318() + this.method_17682() * 0.75, this.method_23321());
        }
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
