/*
 * Immutable payload wrapping one double-precision JOML position vector.
 */
package bond.thematic.api.network.packet;

import org.joml.Vector3d;

public record S2CHeatVisionParticle(Vector3d blockPos) {
}
