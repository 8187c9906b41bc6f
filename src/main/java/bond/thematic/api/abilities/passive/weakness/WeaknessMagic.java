/*
 * A WeaknessFire weak to the two class_8111 keys field_42349 and field_42329.
 */
package bond.thematic.api.abilities.passive.weakness;

import net.minecraft.class_8111;

public class WeaknessMagic extends WeaknessFire {
    public WeaknessMagic(String id, AbilityType type) {
        super(id, type, class_8111.field_42349, class_8111.field_42329);
    }
}
