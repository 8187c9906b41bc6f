/*
 * Keeps gadgets and arrows in two static lists in registration order; each register method returns
 * its argument, and the getters return the live lists.
 */
package bond.thematic.api.registries.item;

import bond.thematic.api.registries.armors.arrow.ThematicArrow;
import bond.thematic.api.registries.armors.gadget.ThematicGadget;

import java.util.ArrayList;
import java.util.List;

public class WeaponRegistry {
    private static final List<ThematicGadget> GADGETS = new ArrayList<>();
    private static final List<ThematicArrow> ARROWS = new ArrayList<>();

    public static ThematicGadget registerGadget(ThematicGadget gadget) {
        // Duplicates are not checked, so registering the same gadget twice lists it twice.
        GADGETS.add(gadget);
        return gadget;
    }

    public static ThematicArrow registerArrow(ThematicArrow arrow) {
        ARROWS.add(arrow);
        return arrow;
    }

    public static Iterable<ThematicGadget> getGadgets() {
        return GADGETS;
    }

    public static Iterable<ThematicArrow> getArrows() {
        return ARROWS;
    }
}
