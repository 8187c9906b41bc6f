package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityUpgradedSmokeBomb extends AbilityCurseOfTheGods {
    public AbilityUpgradedSmokeBomb(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5909);
    }
}
