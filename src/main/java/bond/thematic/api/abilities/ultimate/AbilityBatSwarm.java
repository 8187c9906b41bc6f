package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityBatSwarm extends ThematicAbility {
    public AbilityBatSwarm(String id) {
        super(id);
    }
}
