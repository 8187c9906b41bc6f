/*
 * Immutable payload of an alt flag and an int index.
 */
package bond.thematic.api.network.packet;

public record C2SSelectBench(boolean isAlt, int index) {
}
