package bond.thematic.api.abilities.weapon;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Worn in a victim's head slot it holds the victim in place; it wears down one point a tick and
 * falls apart when its durability is used up.
 */
public class LassoItem extends class_1792 {
    public LassoItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        if (world.field_9236 || !(entity instanceof class_1309 living) || living.method_6118(class_1304.field_6169) != stack) return;
        stack.method_7974(stack.method_7919() + 1);
        if (stack.method_7919() >= stack.method_7936()) stack.method_7934(1);
    }

    /** Used on a living entity, it goes from the hand into that entity's head slot. */
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (!user.method_37908().field_9236) entity.method_5673(class_1304.field_6169, stack.method_7971(1));
        return class_1269.field_5812;
    }
}
