/*
 * Interface carrying one constant, ticksWallClinged, implicitly static, final, zero.
 */
package bond.thematic.api.transformers;

public interface AcrobaticInject {

    int ticksWallClinged = 0;

}
