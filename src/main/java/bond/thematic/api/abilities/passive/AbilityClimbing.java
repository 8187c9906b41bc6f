package bond.thematic.api.abilities.passive;

import bond.thematic.api.network.packet.S2CClimbing;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.mod.Thematic;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Each tick, sends an S2CClimbing packet carrying the player's method_5667 value when the world's
 * field_9236 is false and the player's field_5976 is set. The one-argument constructor makes the
 * ability PASSIVE, which always sends. Other types send only while the ability is active.
 */
public class AbilityClimbing extends ThematicAbility {
    public AbilityClimbing(String id) {
        this(id, AbilityType.PASSIVE);
    }

    protected AbilityClimbing(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 player, class_1799 armorStack, boolean tickCooldown) {
        super.tick(player, armorStack, tickCooldown);
        if (!player.method_37908().field_9236 && player.field_5976 && (getType() == AbilityType.PASSIVE || isActive(player, getId()))) Thematic.THEMATIC_NETWORK.serverHandle(player).send(new S2CClimbing(player.method_5667()));
    }
}
