/*
 * Base for spray abilities. A press off cooldown fires one shot of particle() at full
 * damage(player), and every tick the ability is active fires a lighter shot. Each shot carries
 * effects(), and subclasses override those two hooks.
 */
package bond.thematic.api.abilities.projectile.throwable;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.effect.AbilityEffect;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2394;

public class ParticleSpray extends ThematicAbility {
    public ParticleSpray(String id, AbilityType type) {
        super(id, type);
    }

    protected class_2394 particle() {
        return ThematicParticleTypes.SMOKE_PARTICLE;
    }

    protected AbilityEffect[] effects() {
        // Empty by default, so shots carry no extra effects.
        return new AbilityEffect[0];
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        shootParticle(player, particle(), 0.0F, (float) damage(player), 40, 2.0F, effects());
        // Only a press starts the cooldown; the active-tick shots never do.
        setCooldown(player, cooldown(player));
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // Compared with a press, this uses 0.2F instead of 0.0F, a tenth of the damage, 20 instead
        // of 40 and 1.2F instead of 2.0F. For example, damage 10 gives 1.0 per tick.
        if (isActive(player, getId())) shootParticle(player, particle(), 0.2F, (float) damage(player) * 0.1F, 20, 1.2F, effects());
    }
}
