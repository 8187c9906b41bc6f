/*
 * Reuses the wolf-summoning press ability unchanged and overrides only the entity type it spawns,
 * returning the fixed type class_1299.field_6147 for every player.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.abilities.press.AbilitySummonWolf;

import net.minecraft.class_1299;
import net.minecraft.class_1657;

public class AbilityCallSuperman extends AbilitySummonWolf {
    public AbilityCallSuperman(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected class_1299<?> entityType(class_1657 player) {
        return class_1299.field_6147;
    }
}
