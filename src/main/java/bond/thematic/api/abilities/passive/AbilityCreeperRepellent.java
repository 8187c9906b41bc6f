package bond.thematic.api.abilities.passive;

import net.minecraft.class_1308;
import net.minecraft.class_1548;
import net.minecraft.class_1657;

public class AbilityCreeperRepellent extends AbilityMobFriendly {
    public AbilityCreeperRepellent(String id) {
        super(id, AbilityType.TOGGLE);
    }

    @Override
    protected boolean repels(class_1657 player, class_1308 mob) {
        return mob instanceof class_1548 && isActive(player, getId());
    }

    @Override
    protected void repel(class_1657 player, class_1308 mob) {
        if (mob.method_5968() == player) mob.method_5980(null);
        mob.method_18799(mob.method_19538().method_1020(player.method_19538()).method_1029().method_1021(0.8));
    }
}
