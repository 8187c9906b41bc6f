package bond.thematic.api.abilities.passive.weakness;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_8111;

public class WeaknessPoison extends WeaknessFire {
    public WeaknessPoison(String id, AbilityType type) {
        super(id, type, class_8111.field_42349);
    }

    /** Poison hurts with magic damage: the wearer is weak to it while poisoned. */
    @Override
    protected boolean weakTo(class_1309 entity, class_1282 source) {
        return entity.method_6059(class_1294.field_5899) && super.weakTo(entity, source);
    }
}
