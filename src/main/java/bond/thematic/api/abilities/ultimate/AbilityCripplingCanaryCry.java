/*
 * Area curse that adds field_5909 to the inherited effect list and, when the ability is off
 * cooldown, spawns a ring of cry particles at the player before the inherited curse runs.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.particle.CircleParticle;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityCripplingCanaryCry extends AbilityCurseOfTheGods {
    public AbilityCripplingCanaryCry(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5909);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // The cooldown is tested before super.press, because the parent sets the cooldown on
        // success; a test afterwards would always fail. The ring is sized with range * 2, the same
        // doubled range the parent uses to pick targets.
        if (getCooldown(player) <= 0)
            ThematicParticleTypes.CIRCLE_PARTICLE_SYSTEM.spawn(player.method_37908(), player.method_19538(), new CircleParticle(1.5F, (float) range(player) * 2, 8, ThematicParticleTypes.CRY));
        super.press(player, armorStack);
    }
}
