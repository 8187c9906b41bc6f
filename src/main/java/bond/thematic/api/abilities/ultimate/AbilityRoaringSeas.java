package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.abilities.weapon.effect.AbilityMaceTwirl;

public class AbilityRoaringSeas extends AbilityMaceTwirl {
    public AbilityRoaringSeas(String id, AbilityType type) {
        super(id, type);
    }
}
