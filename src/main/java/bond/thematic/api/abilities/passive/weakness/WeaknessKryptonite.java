/*
 * A WeaknessFire whose only weak damage type is AbilityKryptoniteKnuckles.KRYPTONITE.
 */
package bond.thematic.api.abilities.passive.weakness;

import bond.thematic.api.abilities.passive.AbilityKryptoniteKnuckles;

public class WeaknessKryptonite extends WeaknessFire {
    public WeaknessKryptonite(String id, AbilityType type) {
        super(id, type, AbilityKryptoniteKnuckles.KRYPTONITE);
    }
}
