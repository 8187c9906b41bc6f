package bond.thematic.api.abilities.press.attack;

import bond.thematic.api.abilities.passive.status.AbilityPunch;

public class AbilityLightningThrow extends AbilityPunch {
    public AbilityLightningThrow(String id, AbilityType type) {
        super(id, type);
    }
}
