package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.abilities.press.AbilitySummonWolf;

import net.minecraft.class_1299;

public class AbilityCallSuperman extends AbilitySummonWolf {
    public AbilityCallSuperman(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_1299<?> entityType() {
        return class_1299.field_6147;
    }
}
