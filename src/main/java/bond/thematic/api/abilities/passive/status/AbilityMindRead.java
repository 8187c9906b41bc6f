/*
 * Limits Ability4ThWall's affect step to class_1308 targets whose method_5968 result is this same
 * player object; every other target is skipped without any effect.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.ultimate.Ability4ThWall;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class AbilityMindRead extends Ability4ThWall {
    public AbilityMindRead(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected void affect(class_1657 player, class_1309 target) {
        if (target instanceof class_1308 mob && mob.method_5968() == player) super.affect(player, target);
    }
}
