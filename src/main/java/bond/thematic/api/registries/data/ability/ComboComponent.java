package bond.thematic.api.registries.data.ability;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import net.minecraft.class_2487;

/**
 * Counts a player's consecutive hits; the count drops back to 0 after 60 ticks without a hit.
 */
public class ComboComponent implements ServerTickingComponent {
    private int combo;
    private int ticksSinceHit;

    public int addCombo() {
        ticksSinceHit = 0;
        return ++combo;
    }

    @Override
    public void serverTick() {
        if (combo > 0 && ++ticksSinceHit > 60) combo = 0;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        combo = tag.method_10550("Combo");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("Combo", combo);
    }
}
