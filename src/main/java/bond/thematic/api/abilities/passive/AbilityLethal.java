package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_8111;

/** The wearer's melee hits deal damage() more; the other melee-hit abilities extend it and change hit. */
public class AbilityLethal extends ThematicAbility {
    public AbilityLethal(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void serverEvents() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((victim, source, amount) -> !(source.method_5526() instanceof class_1309 attacker
                && (source.method_49708(class_8111.field_42320) || source.method_49708(class_8111.field_42360)) && hasAbility(attacker, getId()))
                || hit(attacker, victim, source, amount));
    }

    /** Runs before the hit lands; false cancels it. */
    protected boolean hit(class_1309 attacker, class_1309 victim, class_1282 source, float amount) {
        victim.method_6033(victim.method_6032() - (float) damage(attacker));
        return true;
    }
}
