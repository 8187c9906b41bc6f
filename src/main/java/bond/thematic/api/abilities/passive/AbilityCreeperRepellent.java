package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.ultimate.Ability4ThWall;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * Area ability that acts only on targets of type class_1299.field_6046 that are also class_1308.
 */
public class AbilityCreeperRepellent extends Ability4ThWall {
    public AbilityCreeperRepellent(String id) {
        super(id);
    }

    @Override
    protected void affect(class_1657 player, class_1309 target) {
        if (target.method_5864() != class_1299.field_6046 || !(target instanceof class_1308 creeper)) return;
        // A creeper aiming at this player has its target cleared. Then every matching creeper gets
        // motion from both entities' method_19538 values with factor 0.8, whether or not it was
        // aiming at the player.
        if (creeper.method_5968() == player) creeper.method_5980(null);
        target.method_18799(target.method_19538().method_1020(player.method_19538()).method_1029().method_1021(0.8));
    }
}
