package bond.thematic.api.abilities.press.utility.parry;

import bond.thematic.api.abilities.press.utility.movement.AbilityDodge;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityFakeOut extends AbilityDodge {
    public AbilityFakeOut(String id, AbilityType type) {
        super(id, type);
    }

    /** The press dodges and keeps it active for its duration. */
    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) > 0) return;
        launch(player);
        setActive(player, duration(player), true);
    }

    /** While active, a melee hit is parried through buzzer_parry's parry path. */
    @Override
    public void serverEvents() {
        new AbilityBuzzerParry(getId()).serverEvents();
    }
}
