package bond.thematic.api.abilities.passive;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1657;

/**
 * Whisperer variant with its id fixed to wolf_healer. It charms only entities of type field_6055
 * for which method_6171(player) holds and whose method_6032 is below method_6063.
 */
public class AbilityWolfHealer extends AbilityAnimalWhisperer {
    public AbilityWolfHealer() {
        super("wolf_healer");
    }

    @Override
    protected boolean charm(class_1657 player, class_1321 animal) {
        if (animal.method_5864() != class_1299.field_6055 || !animal.method_6171(player) || animal.method_6032() >= animal.method_6063()) return false;
        // Each successful charm calls method_6025 with 1.0 and returns true, so the inherited
        // affect spawns a heart.
        animal.method_6025(1.0F);
        return true;
    }
}
