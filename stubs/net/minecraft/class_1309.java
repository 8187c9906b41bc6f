// Stand-in for the host game's LivingEntity (intermediary class_1309), written from this project's calls.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a living entity's health, attributes, status effects and equipment, and each tick runs
 * effects, travel and block-change effects in that order. Unlike the game, damage lowers health by
 * the full amount with no armor, resistance, invulnerability time or knockback, and death only
 * calls an empty method, so nothing drops. Travel applies just a fixed 0.08 gravity and 0.98 drag,
 * with no friction or fluid handling. Fall damage is ceil((distance − 3) × multiplier), so a
 * 5-block fall at multiplier 1 deals 2, but the jump-boost effect is not subtracted as the game
 * does.
 */
public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private class_1268 activeHand = class_1268.field_5808;
    private class_2338 lastBlockPos;
    private class_1309 attacker;
    public boolean field_6252;
    public class_1268 field_6266;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = this.method_6063();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6050();
        this.method_6007();
        class_2338 pos = this.method_24515();
        if (!pos.equals(lastBlockPos)) {
            lastBlockPos = pos;
            this.method_6126(pos);
        }
    }

    public void method_6007() {
        this.method_6053();
        this.method_6091(class_243.field_1353);
    }

    /** Travel: gravity unless the entity has none, the move by its velocity, then drag. */
    public void method_6091(class_243 movementInput) {
        if (!this.method_5740()) this.method_18799(this.method_18798().method_1031(0, -0.08, 0));
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_18799(this.method_18798().method_1021(0.98));
    }

    /** Movement effects: a grounded or gliding entity loses the soul-speed boost before it is added again. */
    protected void method_6126(class_2338 pos) {
        class_1324 speed = this.method_5996(class_5134.field_23719);
        if (speed != null && (!this.method_43261().method_26215() || this.method_6128())) speed.method_6200(java.util.UUID.fromString("87f46a96-686f-4796-b035-22e16ee9e038"));
        this.method_29502();
    }

    protected void method_29502() {
    }

    protected boolean method_27303() {
        return this.method_43261().method_26164(class_3481.field_23063);
    }

    private void method_6053() {
        boolean flying = this.method_5795(7);
        if (flying && !this.method_24828() && !this.method_5765() && !this.method_5799()) {
            this.field_6017 = 0.0F;
        } else {
            flying = false;
        }
        if (!this.method_37908().field_9236) this.method_5729(7, flying);
    }

    public boolean method_6128() {
        return this.method_5795(7);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
    }

    public float method_6063() {
        return (float) this.method_26825(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (this.method_6032() > 0.0F) this.method_6033(this.method_6032() + amount);
    }

    public boolean method_29504() {
        return this.method_6032() <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !this.method_29504();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source) || this.method_29504()) return false;
        if (source.method_48789(class_8103.field_42246) && this.method_6059(class_1294.field_5918)) return false;
        if (!this.method_37908().field_9236 && !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (source.method_5529() instanceof class_1309 living) this.method_6015(living);
        this.method_6033(this.method_6032() - amount);
        if (this.method_29504()) {
            if (!this.method_37908().field_9236 && !ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) this.method_6033(1.0F);
            else this.method_6078(source);
        }
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        this.method_5643(source, damage);
        return true;
    }

    public void method_6005(double strength, double x, double z) {
        this.method_18799(this.method_18798().method_1021(0.5).method_1020(new class_243(x, 0, z).method_1029().method_1021(strength)));
    }

    public void method_6078(class_1282 source) {
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.method_26842(attribute);
    }

    public double method_26825(class_1320 attribute) {
        return attributes.method_26852(attribute);
    }

    public float method_6029() {
        return (float) this.method_26825(class_5134.field_23719);
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6092(class_1293 effect) {
        return this.method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 old = effects.get(effect.method_5579());
        if (old == null) {
            effects.put(effect.method_5579(), effect);
            this.method_6020(effect, source);
            return true;
        }
        if (old.method_5590(effect)) {
            this.method_6009(old, true, source);
            return true;
        }
        return false;
    }

    protected void method_6020(class_1293 effect, class_1297 source) {
        effect.method_5579().method_5555(this, attributes, effect.method_5578());
    }

    protected void method_6009(class_1293 effect, boolean reapply, class_1297 source) {
        if (reapply) {
            effect.method_5579().method_5562(this, attributes, effect.method_5578());
            effect.method_5579().method_5555(this, attributes, effect.method_5578());
        }
    }

    protected void method_6129(class_1293 effect) {
        effect.method_5579().method_5562(this, attributes, effect.method_5578());
    }

    public class_1293 method_6111(class_1291 type) {
        return effects.remove(type);
    }

    public boolean method_6016(class_1291 type) {
        class_1293 removed = this.method_6111(type);
        if (removed == null) return false;
        this.method_6129(removed);
        return true;
    }

    protected void method_6050() {
        for (class_1291 type : new ArrayList<>(effects.keySet())) {
            class_1293 instance = effects.get(type);
            if (instance != null && !instance.method_5585(this, () -> {})) this.method_6016(type);
        }
    }

    public class_1799 method_6118(class_1304 slot) {
        class_1799 stack = equipment.get(slot);
        return stack == null ? class_1799.field_8037 : stack;
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return this.method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return this.method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? this.method_6047() : this.method_6079();
    }

    public void method_6104(class_1268 hand) {
        this.method_23667(hand, false);
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        this.field_6252 = true;
        this.field_6266 = hand;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    @Override
    public Iterable<class_1799> method_5877() {
        return List.of(this.method_6047(), this.method_6079());
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return List.of(this.method_6118(class_1304.field_6166), this.method_6118(class_1304.field_6172), this.method_6118(class_1304.field_6174), this.method_6118(class_1304.field_6169));
    }

    public boolean method_6057(class_1297 entity) {
        if (entity.method_37908() != this.method_37908()) return false;
        class_243 from = this.method_33571(), to = entity.method_33571();
        if (from.method_1022(to) > 128.0) return false;
        return class_1297.march(this.method_37908(), from, to).method_17783() == class_239.class_240.field_1333;
    }
}
