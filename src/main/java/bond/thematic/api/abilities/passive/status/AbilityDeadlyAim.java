package bond.thematic.api.abilities.passive.status;

import bond.thematic.api.abilities.passive.AbilityDeadshot;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Pressed, the wearer's arrows deal more damage for its duration. */
public class AbilityDeadlyAim extends AbilityDeadshot {
    public AbilityDeadlyAim(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        if (getCooldown(player) <= 0) setActive(player, duration(player), true);
    }

    @Override
    protected boolean boosts(class_1309 shooter) {
        return isActive(shooter, getId());
    }
}
