package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityCripplingCanaryCry extends AbilityCurseOfTheGods {
    public AbilityCripplingCanaryCry(String id, AbilityType type) {
        super(id, type);
        statusEffects.add(ThematicStatusEffects.field_5909);
    }
}
