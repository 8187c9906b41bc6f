package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.triggers.PressStatusEffect;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

public class AbilityHealingFactor extends ThematicAbility implements PressStatusEffect {
    public AbilityHealingFactor(String id) {
        super(id);
        statusEffects.add(ThematicStatusEffects.field_5924);
    }
}
