package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class XSwing extends ThematicAbility {
    public XSwing(String id) {
        super(id);
    }
}
