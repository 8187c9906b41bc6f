/*
 * A small projectile that leaves a particle trail on the server and carries damage and
 * AbilityEffects from its owner. Each tick counts age up to lifeTime and then calls method_31472.
 * An entity hit damages a living target and applies the effects to it once, and the projectile
 * flies on afterwards. The hit handled in method_24920 calls method_31472 at once.
 */
package bond.thematic.mod.entity.thrown;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.effect.AbilityEffect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ProjectileParticleEntity extends class_1676 {
    /**
     * A 0.25 by 0.25 type; Thematic.onInitialize registers it as thematic:projectile_particle.
     */
    public static final class_1299<ProjectileParticleEntity> TYPE = class_1299.class_1300.<ProjectileParticleEntity>method_5903(ProjectileParticleEntity::new, class_1311.field_17715)
            .method_17687(0.25f, 0.25f).method_5905("projectile_particle");

    private class_2394 particleEffect;
    private float particleSpread;
    private float damage;
    /**
     * 20 holds only for entities made through the type constructor; the owner constructor sets its
     * own value.
     */
    private int lifeTime = 20;
    private List<AbilityEffect> effects = new ArrayList<>();
    /**
     * Network ids of entities already handled, so one projectile acts on each target at most once.
     */
    private final Set<Integer> hitEntities = new HashSet<>();
    private int age;

    public ProjectileParticleEntity(class_1299<? extends ProjectileParticleEntity> type, class_1937 world) {
        super(type, world);
        this.method_5875(true);
    }

    public ProjectileParticleEntity(class_1937 world, class_1309 owner, class_2394 particleEffect, float particleSpread, float damage, int lifeTime, List<AbilityEffect> effects) {
        this(TYPE, world);
        this.method_7432(owner);
        this.particleEffect = particleEffect;
        this.particleSpread = particleSpread;
        this.damage = damage;
        this.lifeTime = lifeTime;
        // The effects are copied into a list this entity owns.
        this.effects = new ArrayList<>(effects);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) return;
        // age is raised before the check: with lifeTime 20, ticks 1 to 20 can spawn particles and
        // tick 21 calls method_31472.
        if (++age > lifeTime) {
            this.method_31472();
            return;
        }
        // Particles spawn only on a class_3218 world, and only when an effect is set.
        if (particleEffect != null && this.method_37908() instanceof class_3218 serverWorld) {
            class_243 pos = this.method_19538();
            // Spread is a tenth of particleSpread on each axis, so 5 gives 0.5; two particles are
            // spawned per tick, with zero speed.
            double spread = particleSpread * 0.1;
            serverWorld.method_14199(particleEffect, pos.field_1352, pos.field_1351, pos.field_1350, 2, spread, spread, spread, 0.0);
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        if (this.method_37908().field_9236) return;
        // The target's id is recorded before canHit, so a target refused once is never checked
        // again by this projectile.
        if (!(hit.method_17782() instanceof class_1309 target) || !hitEntities.add(target.method_5628())) return;
        class_1297 owner = this.method_24921();
        if (!(owner instanceof class_1309 attacker) || !ThematicAbility.canHit(attacker, target)) return;
        // Damage of 0 or less is skipped, but the effects below still apply.
        if (damage > 0) target.method_5643(this.method_48923().method_48812(attacker), damage);
        for (AbilityEffect effect : effects) {
            effect.apply(attacker, target);
        }
    }

    @Override
    protected void method_24920(class_3965 hit) {
        this.method_31472();
    }
}
