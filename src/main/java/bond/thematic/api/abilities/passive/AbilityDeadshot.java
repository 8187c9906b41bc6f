package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1667;

/** The wearer's arrows deal damage() more; deadly_aim and weighted_arrows extend it. */
public class AbilityDeadshot extends ThematicAbility {
    public AbilityDeadshot(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void serverEvents() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((victim, source, amount) -> {
            if (source.method_5526() instanceof class_1667 arrow && source.method_5529() instanceof class_1309 shooter && hasAbility(shooter, getId()) && boosts(shooter))
                strike(shooter, victim, arrow);
            return true;
        });
    }

    protected boolean boosts(class_1309 shooter) {
        return true;
    }

    protected void strike(class_1309 shooter, class_1309 victim, class_1297 arrow) {
        victim.method_6033(victim.method_6032() - (float) damage(shooter));
    }
}
