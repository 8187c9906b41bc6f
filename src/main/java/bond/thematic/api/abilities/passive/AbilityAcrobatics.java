package bond.thematic.api.abilities.passive;

import bond.thematic.api.abilities.passive.immunity.ImmunityExplosion;

import net.minecraft.class_8111;

/**
 * Immunity ability covering the single damage type class_8111.field_42345 instead of the two
 * explosion defaults.
 */
public class AbilityAcrobatics extends ImmunityExplosion {
    public AbilityAcrobatics(String id, AbilityType type) {
        super(id, type, class_8111.field_42345);
    }
}
