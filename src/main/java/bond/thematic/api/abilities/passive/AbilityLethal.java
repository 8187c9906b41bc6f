/*
 * Base for on-hit abilities. serverEvents registers an ALLOW_DAMAGE listener in the EXTRA_DAMAGE
 * phase. Subclasses override hits to choose which attacks count and hit to choose the effect. The
 * value hit returns becomes the listener's answer, so false cancels the damage.
 */
package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_8111;

public class AbilityLethal extends ThematicAbility {
    /** Damage is raised after every other listener has let the hit through. */
    public static final class_2960 EXTRA_DAMAGE = new class_2960("thematic", "extra_damage");

    static {
        ServerLivingEntityEvents.ALLOW_DAMAGE.addPhaseOrdering(Event.DEFAULT_PHASE, EXTRA_DAMAGE);
    }

    public AbilityLethal(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void serverEvents() {
        // A source without a class_1309 attacker, or one whose attacker lacks the ability or fails
        // hits, is allowed. Otherwise hit decides.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(EXTRA_DAMAGE, (victim, source, amount) ->
                !(source.method_5529() instanceof class_1309 attacker && hasAbility(attacker, getId()) && hits(attacker, source)) || hit(attacker, victim, amount));
    }

    protected boolean hits(class_1309 attacker, class_1282 source) {
        // Only sources whose method_5526 is the attacker itself and whose type is field_42320 or
        // field_42360 count.
        return source.method_5526() == attacker && (source.method_49708(class_8111.field_42320) || source.method_49708(class_8111.field_42360));
    }

    protected boolean hit(class_1309 attacker, class_1309 victim, float amount) {
        // Subtracts damage(attacker) from method_6032 before the original damage applies. For
        // example, 20 health with damage 4 becomes 16.
        victim.method_6033(victim.method_6032() - (float) damage(attacker));
        return true;
    }
}
