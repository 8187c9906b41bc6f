package bond.thematic.api.abilities.passive;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

public class AbilityAnimalWhisperer extends ThematicAbility {
    public AbilityAnimalWhisperer() {
        super("animal_whisperer");
    }
}
