/*
 * Marker interface with no methods, so implementers provide nothing.
 */
package bond.thematic.api.registries.armors.armor.client.layer;

public interface FirstPersonRenderLayer {
}
