/*
 * Status-effect ability granting field_5910 through the inherited press and tick logic, and adding
 * a head render layer for the armor.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.HeadAbilityActiveRenderer;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AbilitySolarAbsorption extends AbilityStatusEffect {
    public AbilitySolarAbsorption(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5910);
    }

    @Override
    public GeoRenderLayer<ThematicArmor> abilityRenderLayer(ThematicArmorRenderer armorRenderer) {
        return new HeadAbilityActiveRenderer<>(armorRenderer, getId());
    }
}
