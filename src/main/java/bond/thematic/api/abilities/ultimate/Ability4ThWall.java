package bond.thematic.api.abilities.ultimate;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class Ability4ThWall extends ThematicAbility {
    public Ability4ThWall(String id) {
        super(id);
    }
}
