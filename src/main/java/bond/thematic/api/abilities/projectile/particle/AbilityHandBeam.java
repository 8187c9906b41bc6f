/*
 * Hold-type particle spray that fires RED_LASER through ParticleSpray's press and tick. It also
 * supplies the armor renderer with a HandBeamRenderLayer keyed by this ability's id.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.HandBeamRenderLayer;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_2394;

import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AbilityHandBeam extends ParticleSpray {
    public AbilityHandBeam(String id) {
        // The type is fixed to HOLD, so the constructor takes only an id.
        super(id, AbilityType.HOLD);
    }

    @Override
    protected class_2394 particle() {
        return ThematicParticleTypes.RED_LASER;
    }

    @Override
    public GeoRenderLayer<ThematicArmor> abilityRenderLayer(ThematicArmorRenderer armorRenderer) {
        // A new layer is built on each call, tied to this renderer and id.
        return new HandBeamRenderLayer<>(armorRenderer, getId());
    }
}
