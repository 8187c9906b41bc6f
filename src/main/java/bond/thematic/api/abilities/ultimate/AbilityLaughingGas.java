/*
 * Area curse that adds CONFUSION to the inherited list, so each target receives both effects per
 * press.
 */
package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityLaughingGas extends AbilityCurseOfTheGods {
    public AbilityLaughingGas(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.CONFUSION);
    }
}
