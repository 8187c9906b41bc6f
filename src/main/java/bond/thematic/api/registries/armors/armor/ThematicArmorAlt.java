/*
 * Alternate version of a main armor. It passes altID as its own armor id, so its identifier,
 * renderers and derived recipe use altID, while getMainArmor returns the parent.
 */
package bond.thematic.api.registries.armors.armor;

import java.util.function.Consumer;

public class ThematicArmorAlt extends ThematicArmor{

    public final String altID;
    private final ThematicArmor armor;

    public ThematicArmorAlt(ThematicArmor armor, String altID) {
        super(armor.getCollectionType(), altID);
        this.armor = armor;
        this.altID = altID;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        super.createRenderer(consumer);
    }

    public ThematicArmor getMainArmor() {
        return armor;
    }

    public String getAltID() {
        return altID;
    }
}
