/*
 * Throws a zero-damage ProjectileParticleEntity carrying SMOKE_PARTICLE whose hit handler
 * method_7488 explodes through method_8437 at the hit position, then removes the entity. A server
 * ALLOW_DAMAGE listener cancels damage whose direct source is any ProjectileParticleEntity and
 * whose attacker is a class_1309 that canHit rejects.
 */
package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.mod.entity.thrown.ProjectileParticleEntity;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;

public class AbilityGrenade extends ParticleSpray {
    public AbilityGrenade(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        // The anonymous subclass captures player, so range(player), the explosion power, is read
        // when the grenade lands, not when it is thrown.
        ProjectileParticleEntity grenade = new ProjectileParticleEntity(player.method_37908(), player, ThematicParticleTypes.SMOKE_PARTICLE, 0.0F, 0.0F, 40, List.of()) {
            @Override
            protected void method_7488(class_239 hit) {
                class_243 pos = hit.method_17784();
                method_37908().method_8437(this, pos.field_1352, pos.field_1351, pos.field_1350, (float) range(player), class_1937.class_7867.field_40888);
                // Removal straight after the explosion means each grenade goes off once.
                method_31472();
            }
        };
        grenade.method_5875(false);
        // It starts at the player's method_33571 and is aimed with the same two angles
        // AbilityFlight reads, at 1.5F, before method_8649 adds it.
        grenade.method_33574(player.method_33571());
        grenade.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 0.0F);
        player.method_37908().method_8649(grenade);
        setCooldown(player, cooldown(player));
    }

    /** A particle projectile's explosion spares those its thrower may not hit. */
    @Override
    public void serverEvents() {
        // Returns true, letting damage through, unless the direct source is a
        // ProjectileParticleEntity, the attacker is a class_1309 and canHit is false. This covers
        // every ProjectileParticleEntity, not only grenades.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) ->
                !(source.method_5526() instanceof ProjectileParticleEntity && source.method_5529() instanceof class_1309 thrower) || canHit(thrower, entity));
    }
}
