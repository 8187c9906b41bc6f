package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.particle.HeartParticle;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** While on, untamed tameable animals within range become the wearer's, with hearts; wolf_healer extends it. */
public class AbilityAnimalWhisperer extends ThematicAbility {
    public AbilityAnimalWhisperer() {
        this("animal_whisperer");
    }

    protected AbilityAnimalWhisperer(String id) {
        super(id);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (!isActive(player, getId())) return;
        double range = range(player);
        for (class_1321 animal : player.method_37908().method_8390(class_1321.class, player.method_5829().method_1009(range, range, range), animal -> charms(player, animal))) {
            charm(player, animal);
            ThematicParticleTypes.HEART_PARTICLE_SYSTEM.spawn(player.method_37908(), animal.method_33571(), new HeartParticle());
        }
    }

    protected boolean charms(class_1657 player, class_1321 animal) {
        return !animal.method_6181();
    }

    protected void charm(class_1657 player, class_1321 animal) {
        animal.method_6170(player);
    }
}
