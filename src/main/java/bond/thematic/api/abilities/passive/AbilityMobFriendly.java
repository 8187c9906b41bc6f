package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Mobs within range that target the wearer, and were not hit by it, drop it; creeper_repellent extends it. */
public class AbilityMobFriendly extends ThematicAbility {
    public AbilityMobFriendly(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        double range = range(player);
        for (class_1308 mob : player.method_37908().method_8390(class_1308.class, player.method_5829().method_1009(range, range, range), mob -> repels(player, mob)))
            repel(player, mob);
    }

    protected boolean repels(class_1657 player, class_1308 mob) {
        return mob.method_5968() == player && mob.method_6065() != player;
    }

    protected void repel(class_1657 player, class_1308 mob) {
        mob.method_5980(null);
    }
}
