/*
 * Sets DEFENSE to 5 and registers two server listeners in serverEvents. While the ability is
 * active on an entity, projectile hits consult passes and direct melee damage consults parries.
 * Subclasses override those two hooks and the stat.
 */
package bond.thematic.api.abilities.press.utility.toggle;

import bond.thematic.api.callbacks.ProjectileHitCallback;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stats;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1309;

public class AbilityIntangibility extends ThematicAbility {
    public AbilityIntangibility(String id, AbilityType type) {
        super(id, type);
        effectedStats.put(Stats.DEFENSE, 5);
    }

    protected boolean passes(class_1309 wearer) {
        return true;
    }

    protected boolean parries(class_1309 wearer, class_1309 attacker) {
        return true;
    }

    @Override
    public void serverEvents() {
        // Returns true only for an active class_1309 whose passes check holds.
        ProjectileHitCallback.EVENT.register(entity -> entity instanceof class_1309 wearer && isActive(wearer, getId()) && passes(wearer));
        // ALLOW_DAMAGE cancels damage when this returns false. That happens only when method_5526
        // and method_5529 are the same class_1309, the victim is active and parries returns true.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) ->
                !(source.method_5526() instanceof class_1309 attacker && source.method_5529() == attacker && isActive(entity, getId()) && parries(entity, attacker)));
    }
}
