/*
 * Area ability that tries to charm each affected target that is a class_1321. A heart particle
 * spawns at method_33571 only when charm returns true.
 */
package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.ultimate.Ability4ThWall;
import bond.thematic.api.registries.particle.HeartParticle;
import bond.thematic.api.registries.particle.ThematicParticleTypes;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;

public class AbilityAnimalWhisperer extends Ability4ThWall {
    /**
     * The public constructor fixes the id to animal_whisperer. Subclasses pass their own id
     * through the protected constructor.
     */
    public AbilityAnimalWhisperer() {
        this("animal_whisperer");
    }

    protected AbilityAnimalWhisperer(String id) {
        super(id);
    }

    @Override
    protected void affect(class_1657 player, class_1309 target) {
        if (target instanceof class_1321 animal && charm(player, animal))
            ThematicParticleTypes.HEART_PARTICLE_SYSTEM.spawn(player.method_37908(), animal.method_33571(), new HeartParticle());
    }

    /**
     * An animal whose method_6181 is true is skipped. Otherwise method_6170 is called with the
     * player and the animal counts as charmed. Subclasses change this rule by overriding charm.
     */
    protected boolean charm(class_1657 player, class_1321 animal) {
        if (animal.method_6181()) return false;
        animal.method_6170(player);
        return true;
    }
}
