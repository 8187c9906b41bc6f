package bond.thematic.api.abilities.passive.weakness;

import net.minecraft.class_8111;

public class WeaknessPoison extends WeaknessFire {
    public WeaknessPoison(String id, AbilityType type) {
        super(id, type, class_8111.field_42349);
    }
}
