package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.abilities.weapon.effect.AbilityMaceTwirl;

public class AbilityFromTheDeep extends AbilityMaceTwirl {
    public AbilityFromTheDeep(String id, AbilityType type) {
        super(id, type);
    }
}
