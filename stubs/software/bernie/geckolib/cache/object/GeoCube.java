// Stand-in for GeckoLib 4's GeoCube, written from this project's calls.
package software.bernie.geckolib.cache.object;

public record GeoCube(GeoQuad[] quads) {
}
