/*
 * Status-effect ability that grants field_5910 and field_5907 through the inherited press and tick
 * logic, and supplies its own render layer for the armor while in use.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.GiftOfTheGodsRenderLayer;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AbilityGiftOfTheGods extends AbilityStatusEffect {
    public AbilityGiftOfTheGods(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5910);
        statusEffects.add(ThematicStatusEffects.field_5907);
    }

    @Override
    public GeoRenderLayer<ThematicArmor> abilityRenderLayer(ThematicArmorRenderer armorRenderer) {
        return new GiftOfTheGodsRenderLayer<>(armorRenderer, getId());
    }
}
