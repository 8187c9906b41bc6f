package bond.thematic.api.abilities.press;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityJournal extends ThematicAbility {
    public AbilityJournal(String id, AbilityType type) {
        super(id, type);
    }
}
