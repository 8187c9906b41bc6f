package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.abilities.press.utility.movement.AbilityDodge;

public class AbilityFakeOut extends AbilityDodge {
    public AbilityFakeOut(String id, AbilityType type) {
        super(id, type);
    }
}
