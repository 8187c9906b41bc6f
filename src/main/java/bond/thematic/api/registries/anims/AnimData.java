/*
 * Immutable snapshot of a position, a yaw and pitch, and an active flag.
 */
package bond.thematic.api.registries.anims;

public record AnimData(float posX, float posY, float posZ, float yaw, float pitch, boolean isActive) {
}
