/*
 * Pairs a WaterShieldRenderLayer keyed by the ability id with a tick that keeps
 * ThematicStatusEffects.field_5907 at amplifier 1 on the wearer while the ability key is held
 * down.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.WaterShieldRenderLayer;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AbilityWaterShield extends ThematicAbility {
    public AbilityWaterShield(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public GeoRenderLayer<ThematicArmor> abilityRenderLayer(ThematicArmorRenderer renderer) {
        // Each call builds a new layer for the given renderer.
        return new WaterShieldRenderLayer<>(renderer, getId());
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // Duration 5 is reapplied every tick, so the effect lasts while held and runs out within 5
        // ticks of release; the parent tick runs first, so cooldown handling is unchanged.
        if (isHeldDown(player)) player.method_6092(new class_1293(ThematicStatusEffects.field_5907, 5, 1));
    }
}
