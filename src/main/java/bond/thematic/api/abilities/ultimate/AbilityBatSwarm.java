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
    public void toggleOnEvent(class_1309 livingEntity) {
        super.toggleOnEvent(livingEntity);
        for (class_1309 target : aoeTargets(livingEntity, range(livingEntity)))
            target.method_6092(new class_1293(ThematicStatusEffects.field_5919, duration(livingEntity), 0));
        for (int i = 0; i < 6; i++) {
            class_1297 bat = class_1299.field_6108.method_5883(livingEntity.method_37908());
            bat.method_5814(livingEntity.method_23317() + i % 3 - 1, livingEntity.method_23320(), livingEntity.method_23321() + i % 2 - 0.5);
            livingEntity.method_37908().method_8649(bat);
            storeEntity(livingEntity, getId() + i, bat);
        }
    }

    @Override
    public void toggleOffEvent(class_1309 livingEntity) {
        super.toggleOffEvent(livingEntity);
        for (int i = 0; i < 6; i++) {
            class_1297 bat = getEntity(livingEntity, getId() + i, livingEntity.method_37908());
            if (bat != null) bat.method_31472();
        }
    }
}
