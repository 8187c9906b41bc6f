/*
 * Particle spray firing RED_LASER. On every tick the ability is held down, it queries method_5745
 * out to eight times range(player); range 2.0 gives 16.0. When the result is a block hit, the hit
 * position goes out through serverHandle(player) as an S2CHeatVisionParticle and
 * ThematicHelper.igniteBlock runs at that block. It also supplies a HeatVisionRenderLayer for the
 * armor renderer.
 */
package bond.thematic.api.abilities.projectile.particle;

import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;
import bond.thematic.api.network.packet.S2CHeatVisionParticle;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.HeatVisionRenderLayer;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3965;

import org.joml.Vector3d;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AbilityHeatVision extends ParticleSpray {
    public AbilityHeatVision(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_2394 particle() {
        return ThematicParticleTypes.RED_LASER;
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        // Released input skips both the packet and the ignition for that tick.
        if (!isHeldDown(player)) return;
        class_239 hit = player.method_5745(range(player) * 8, 0.0F, false);
        // Only a result whose method_17783 is field_1332 gets past here, which is what makes the
        // class_3965 casts below valid.
        if (hit.method_17783() != class_239.class_240.field_1332) return;
        class_243 pos = hit.method_17784();
        // The position is copied component by component into a joml Vector3d for the packet.
        Thematic.THEMATIC_NETWORK.serverHandle(player).send(new S2CHeatVisionParticle(new Vector3d(pos.field_1352, pos.field_1351, pos.field_1350)));
        ThematicHelper.igniteBlock(player, ((class_3965) hit).method_17777(), (class_3965) hit, player.method_37908());
    }

    @Override
    public GeoRenderLayer<ThematicArmor> abilityRenderLayer(ThematicArmorRenderer armorRenderer) {
        return new HeatVisionRenderLayer<>(armorRenderer, getId());
    }
}
