/*
 * On toggle on, gives each aoeTargets entity within range ThematicStatusEffects.field_5919 for
 * duration(entity), then spawns six class_1299.field_6108 entities at the wearer's method_33571.
 * On toggle off, it looks up the same six keys and removes any entity still found.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;

public class AbilityBatSwarm extends ThematicAbility {
    public AbilityBatSwarm(String id) {
        super(id);
    }

    @Override
    public void toggleOnEvent(class_1309 entity) {
        super.toggleOnEvent(entity);
        for (class_1309 target : aoeTargets(entity, range(entity)))
            target.method_6092(new class_1293(ThematicStatusEffects.field_5919, duration(entity), 0));
        for (int i = 0; i < 6; i++) {
            class_1297 bat = class_1299.field_6108.method_5883(entity.method_37908());
            bat.method_33574(entity.method_33571());
            entity.method_37908().method_8649(bat);
            // Keys are getId() with i appended, so an id of swarm gives swarm0 to swarm5, and
            // toggleOffEvent must build the same keys.
            storeEntity(entity, getId() + i, bat);
        }
    }

    @Override
    public void toggleOffEvent(class_1309 entity) {
        super.toggleOffEvent(entity);
        for (int i = 0; i < 6; i++) {
            class_1297 bat = getEntity(entity, getId() + i, entity.method_37908());
            // Keys for which getEntity returns null are skipped.
            if (bat != null) bat.method_31472();
        }
    }
}
