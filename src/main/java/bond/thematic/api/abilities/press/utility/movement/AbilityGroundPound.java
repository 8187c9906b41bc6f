package bond.thematic.api.abilities.press.utility.movement;

import bond.thematic.api.callbacks.FallCallback;
import bond.thematic.api.util.ThematicHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

/** Pressed, the wearer jumps; on landing it deals the damage around it that ground_pound_no_jump does. */
public class AbilityGroundPound extends AbilityGroundPoundNoJump {
    public AbilityGroundPound(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0 || getBoolean(player, getId() + "Jumped")) return;
        player.method_18799(new class_243(0.0, 1.2, 0.0));
        player.field_6037 = true;
        storeBoolean(player, getId() + "Jumped", true);
    }

    @Override
    public void serverEvents() {
        FallCallback.EVENT.register(entity -> {
            if (entity instanceof class_1657 player && !player.method_37908().field_9236 && getBoolean(player, getId() + "Jumped")) {
                storeBoolean(player, getId() + "Jumped", false);
                super.press(player, ThematicHelper.getArmorStack(player));
            }
        });
    }
}
