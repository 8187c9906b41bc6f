package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_8111;

/** Poison hurts by magic damage. */
public class WeaknessPoison extends WeaknessFire {
    public WeaknessPoison(String id, AbilityType type) {
        super(id, type, class_8111.field_42349);
    }

    @Override
    protected boolean weakTo(class_1309 entity, class_1282 source) {
        return entity.method_6059(ThematicStatusEffects.field_5899) && super.weakTo(entity, source);
    }
}
