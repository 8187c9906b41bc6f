package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1937;

/** Switched on, mobs within range are blinded and bats spawn around the wearer; switched off, the bats go. */
public class AbilityBatSwarm extends ThematicAbility {
    private static final int BATS = 6;

    public AbilityBatSwarm(String id) {
        super(id);
    }

    @Override
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        class_1937 world = livingEntity.method_37908();
        for (class_1309 target : aoeTargets(livingEntity, range(livingEntity)))
            target.method_6092(new class_1293(ThematicStatusEffects.field_5919, duration(livingEntity), 0));
        for (int i = 0; i < BATS; i++) {
            class_1420 bat = class_1299.field_6108.method_5883(world);
            bat.method_5814(livingEntity.method_23317() + world.field_9229.method_43058() * 2 - 1, livingEntity.method_23320(), livingEntity.method_23321() + world.field_9229.method_43058() * 2 - 1);
            world.method_8649(bat);
            storeEntity(livingEntity, getId() + "Bat" + i, bat);
        }
    }

    @Override
    public void toggleOffEvent(class_1309 livingEntity) {
        super.toggleOffEvent(livingEntity);
        for (int i = 0; i < BATS; i++) {
            class_1297 bat = getEntity(livingEntity, getId() + "Bat" + i, livingEntity.method_37908());
            if (bat != null) bat.method_31472();
        }
    }
}
