// Stand-in for GeckoLib 4's GeoVertex, written from this project's calls.
package software.bernie.geckolib.cache.object;

import org.joml.Vector3f;

public record GeoVertex(Vector3f position, float texU, float texV) {
}
