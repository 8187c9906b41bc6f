/*
 * An AbilityGiveItem that hands the wearer one class_1802.field_8674 stack, built fresh on each
 * call so no stack object is shared between presses or players.
 */
package bond.thematic.api.abilities.press;

import bond.thematic.api.abilities.press.utility.AbilityGiveItem;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class AbilityJournal extends AbilityGiveItem {
    public AbilityJournal(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    protected List<class_1799> items(class_1657 player) {
        return List.of(new class_1799(class_1802.field_8674));
    }
}
