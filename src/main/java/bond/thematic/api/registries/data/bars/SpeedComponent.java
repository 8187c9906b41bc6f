/*
 * Holds one percentage that modify() shifts by a signed amount and then clamps; it starts at 100.
 */
package bond.thematic.api.registries.data.bars;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;

/**
 * The share of the SPEED stat a player uses, in percent (0 to 100).
 */
public class SpeedComponent implements AutoSyncedComponent {
    private int modifier = 100;

    public int getModifier() {
        return modifier;
    }

    public void modify(int amount) {
        // At 90, modify(30) gives 100 and modify(-120) gives 0.
        modifier = Math.max(0, Math.min(100, modifier + amount));
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // A tag without Modifier falls back to 100.
        modifier = tag.method_10545("Modifier") ? tag.method_10550("Modifier") : 100;
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("Modifier", modifier);
    }
}
