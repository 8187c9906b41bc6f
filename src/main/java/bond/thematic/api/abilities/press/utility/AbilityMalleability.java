package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;

public class AbilityMalleability extends AbilityStatusEffect {
    public AbilityMalleability(String id, AbilityType type, String[] bones, String[] disabledBones) {
        super(id, type);
    }
}
