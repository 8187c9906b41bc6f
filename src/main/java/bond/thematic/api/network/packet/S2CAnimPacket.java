/*
 * Immutable payload of a player UUID, a removal flag, a priority and an animation identifier.
 */
package bond.thematic.api.network.packet;

import java.util.UUID;

import net.minecraft.class_2960;

public record S2CAnimPacket(UUID playerUUID, boolean removal, int priority, class_2960 animation) {
}
