package bond.thematic.api.abilities.passive;

import bond.thematic.api.callbacks.PlayerDamageCallback;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1309;

/**
 * Registers a PlayerDamageCallback that works while the ability is active and damage is at least
 * 1. It hits a living attacker other than the player back for 30% of the damage, so 10 damage
 * returns 3.
 */
public class AbilityThorns extends ThematicAbility {
    public AbilityThorns(String id) {
        super(id);
    }

    @Override
    public void serverEvents() {
        PlayerDamageCallback.EVENT.register((armor, stack, player, source, damage) -> {
            if (damage >= 1 && isActive(player, getId()) && source.method_5529() instanceof class_1309 attacker && attacker != player)
                attacker.method_5643(player.method_48923().method_48802(player), damage * 0.3F);
        });
    }
}
