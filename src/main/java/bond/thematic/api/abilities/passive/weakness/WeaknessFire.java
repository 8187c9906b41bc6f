/*
 * Makes the wearer lose extra health to chosen damage types: an ALLOW_DAMAGE listener in the
 * AbilityLethal.EXTRA_DAMAGE phase subtracts the incoming amount from health before the usual
 * damage goes through. The default constructor uses three class_8111 keys; subclasses pass their
 * own keys or override weakTo.
 */
package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.abilities.passive.AbilityLethal;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class WeaknessFire extends ThematicAbility {
    /**
     * Damage type keys fixed at construction; an empty list makes the wearer weak to nothing.
     */
    private final List<class_5321<class_8110>> types;

    public WeaknessFire(String id, AbilityType type) {
        this(id, type, class_8111.field_42335, class_8111.field_42337, class_8111.field_42338);
    }

    protected WeaknessFire(String id, AbilityType type, class_5321<class_8110>... types) {
        super(id, type);
        this.types = List.of(types);
    }

    @Override
    public void serverEvents() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(AbilityLethal.EXTRA_DAMAGE, (entity, source, amount) -> {
            // Health drops by the raw amount on top of the usual damage: a weak hit of 4 takes 4
            // here, then the normal hit, since the listener always returns true.
            if (hasAbility(entity, getId()) && weakTo(entity, source)) entity.method_6033(entity.method_6032() - amount);
            return true;
        });
    }

    protected boolean weakTo(class_1309 entity, class_1282 source) {
        return types.stream().anyMatch(source::method_49708);
    }
}
