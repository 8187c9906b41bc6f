/*
 * A ridden entity counts as this ability's mount only when its method_5628 equals the integer
 * stored under the ability's id. A new mount comes from the overridable mount hook, is placed at
 * the player, spawned, ridden and recorded with storeEntity. Both branches start the cooldown.
 */
package bond.thematic.api.abilities.press.utility.vehicle;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1498;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Seats the wearer on a new tamed, saddled mount; pressed while riding it, removes it. */
public class AbilitySummonHorse extends ThematicAbility {
    public AbilitySummonHorse(String id, AbilityType type) {
        super(id, type);
    }

    /**
     * press calls methods on the result straight away, so an override must never return null.
     */
    protected class_1297 mount(class_1657 player) {
        class_1498 horse = new class_1498(class_1299.field_6139, player.method_37908());
        horse.method_6766(true);
        horse.method_6576(null);
        return horse;
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        class_1297 ridden = player.method_5854();
        // Dismissal needs both a ridden entity and a matching id, so riding any other entity takes
        // the summon branch instead.
        if (ridden != null && ridden.method_5628() == getInteger(player, getId())) {
            player.method_5848();
            ridden.method_31472();
        } else {
            class_1297 mount = mount(player);
            // The mount is positioned before method_8649 adds it to the world, and recorded only
            // after the player is seated.
            mount.method_33574(player.method_19538());
            player.method_37908().method_8649(mount);
            player.method_5804(mount);
            storeEntity(player, getId(), mount);
        }
        setCooldown(player, cooldown(player));
    }
}
