/*
 * Switching the toggle on sets the Pehkui base target scale to 0.25; switching it off restores the
 * default base scale and then reapplies stat modifiers through ThematicHelper.
 */
package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_1309;

import virtuoel.pehkui.api.ScaleTypes;

public class AbilityShrink extends ThematicAbility {
    public AbilityShrink(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void toggleOnEvent(class_1309 entity) {
        super.toggleOnEvent(entity);
        ScaleTypes.BASE.getScaleData(entity).setTargetScale(0.25F);
    }

    @Override
    public void toggleOffEvent(class_1309 entity) {
        super.toggleOffEvent(entity);
        // The default is read from Pehkui rather than written as a number, so switching off undoes
        // the 0.25 whatever that default is.
        ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getDefaultBaseScale());
        ThematicHelper.applyStatModifiers(entity);
    }
}
