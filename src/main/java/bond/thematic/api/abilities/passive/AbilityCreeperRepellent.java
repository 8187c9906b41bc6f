package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityCreeperRepellent extends ThematicAbility {
    public AbilityCreeperRepellent(String id) {
        super(id);
    }
}
