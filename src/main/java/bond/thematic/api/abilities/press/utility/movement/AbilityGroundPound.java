/*
 * Two-stage ability. A press sends the player straight up at 1.2 and stores a flag. Later, when
 * FallCallback fires for that player, the world's field_9236 is false and the flag is set, the
 * flag is cleared and the parent's press runs with the player's armor stack.
 */
package bond.thematic.api.abilities.press.utility.movement;

import bond.thematic.api.callbacks.FallCallback;
import bond.thematic.api.util.ThematicHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

/** Jumps; on landing, does what ground_pound_no_jump does. */
public class AbilityGroundPound extends AbilityGroundPoundNoJump {
    public AbilityGroundPound(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        // The flag check blocks a second jump while a landing is still pending.
        if (getCooldown(player) > 0 || getBoolean(player, getId())) return;
        player.method_18799(new class_243(0.0, 1.2, 0.0));
        player.field_6037 = true;
        storeBoolean(player, true);
    }

    @Override
    public void serverEvents() {
        FallCallback.EVENT.register(entity -> {
            if (entity instanceof class_1657 player && !player.method_37908().field_9236 && getBoolean(player, getId())) {
                // Clearing the flag before the parent press keeps one landing from firing it twice
                // and lets the next press jump again.
                storeBoolean(player, false);
                super.press(player, ThematicHelper.getArmorStack(player));
            }
        });
    }
}
