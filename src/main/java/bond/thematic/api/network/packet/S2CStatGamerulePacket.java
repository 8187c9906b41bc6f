/*
 * Immutable payload of an identifier string, a minimum flag and an int value.
 */
package bond.thematic.api.network.packet;

public record S2CStatGamerulePacket(String identifier, boolean minimum, int value) {
}
