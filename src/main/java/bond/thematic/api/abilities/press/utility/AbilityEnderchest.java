package bond.thematic.api.abilities.press.utility;

/**
 * A 27-slot AbilityBackpack stored under the inventory id enderChest.
 */
public class AbilityEnderchest extends AbilityBackpack {
    public AbilityEnderchest(String id, AbilityType type) {
        super(id, "enderChest", 27, false);
    }
}
