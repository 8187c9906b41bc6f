package bond.thematic.api.abilities.passive;

import net.minecraft.class_1802;

/**
 * Timer ability that gives class_1802.field_8687, by overwriting the inherited item after the
 * parent constructor runs.
 */
public class AbilityEmeraldTimer extends AbilityDiamondTimer {
    public AbilityEmeraldTimer(String id, AbilityType type) {
        super(id, type);
        item = class_1802.field_8687;
    }
}
