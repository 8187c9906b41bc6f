package bond.thematic.api.abilities.equip;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityArsenal extends ThematicAbility {
    public AbilityArsenal(String id, AbilityType type) {
        super(id, type);
    }
}
