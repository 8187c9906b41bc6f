package bond.thematic.api.abilities.passive.immunity;

import net.minecraft.class_8111;

/**
 * Immunity ability covering the two damage types class_8111.field_42349 and field_42329.
 */
public class ImmunityMagic extends ImmunityExplosion {
    public ImmunityMagic(String id, AbilityType type) {
        super(id, type, class_8111.field_42349, class_8111.field_42329);
    }
}
