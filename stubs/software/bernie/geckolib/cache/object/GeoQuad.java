// Stand-in for GeckoLib 4's GeoQuad, written from this project's calls.
package software.bernie.geckolib.cache.object;

import org.joml.Vector3f;

public record GeoQuad(GeoVertex[] vertices, Vector3f normal) {
}
