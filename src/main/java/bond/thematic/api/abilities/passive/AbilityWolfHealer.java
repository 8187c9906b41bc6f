package bond.thematic.api.abilities.passive;

import net.minecraft.class_1321;
import net.minecraft.class_1493;
import net.minecraft.class_1657;

public class AbilityWolfHealer extends AbilityAnimalWhisperer {
    public AbilityWolfHealer() {
        super("wolf_healer");
    }

    @Override
    protected boolean charms(class_1657 player, class_1321 animal) {
        return animal instanceof class_1493 && animal.method_6171(player) && animal.method_6032() < animal.method_6063();
    }

    @Override
    protected void charm(class_1657 player, class_1321 animal) {
        animal.method_6025(1.0F);
    }
}
