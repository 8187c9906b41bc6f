/*
 * Area curse that adds field_5919 to the inherited effects; when the ability is off cooldown it
 * also releases a smoke cloud around the player on the server and gives the player field_5905,
 * before the inherited curse runs.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public class AbilityUpgradedSmokeBomb extends AbilityCurseOfTheGods {
    public AbilityUpgradedSmokeBomb(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5919);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // Both checks come before super.press, since the parent sets the cooldown. On the client
        // the smoke and self-effect are skipped, but super.press still runs.
        if (getCooldown(player) <= 0 && player.method_37908() instanceof class_3218 world) {
            world.method_14199(ThematicParticleTypes.SMOKE_PARTICLE, player.method_23317(), player.method_23318() + 1, player.method_23321(), 80, 3, 1, 3, 0.02);
            // The self-effect lasts the ability's duration at amplifier 0.
            player.method_6092(new class_1293(ThematicStatusEffects.field_5905, duration(player), 0));
        }
        super.press(player, armorStack);
    }
}
