/*
 * Passes the id, inventory id, size and flag straight to AbilityInventorySelect, adding nothing of
 * its own.
 */
package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.abilities.passive.inventory.AbilityInventorySelect;

public class AbilityBackpack extends AbilityInventorySelect {
    public AbilityBackpack(String id, String inventoryId, int size, boolean flag) {
        super(id, inventoryId, size, flag);
    }
}
