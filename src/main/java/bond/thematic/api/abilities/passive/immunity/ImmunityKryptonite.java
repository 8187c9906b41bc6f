package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.abilities.passive.AbilityKryptoniteKnuckles;

/**
 * Reports immunity to the KRYPTONITE type that AbilityKryptoniteKnuckles uses for its damage.
 */
public class ImmunityKryptonite extends ImmunityExplosion {
    public ImmunityKryptonite(String id, AbilityType type) {
        super(id, type, AbilityKryptoniteKnuckles.KRYPTONITE);
    }
}
