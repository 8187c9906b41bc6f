/*
 * Stores two integer choices, a suit index and an alternate index, saved under SelectedSuit and
 * SelectedAlt; neither setter syncs the component itself.
 */
package bond.thematic.api.registries.data.suit;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;

public class SuitComponent implements AutoSyncedComponent {
    private int selectedSuit;
    private int selectedAlt;

    public int getSelectedSuit() {
        return selectedSuit;
    }

    /**
     * No range check, so any int, negative included, is stored.
     */
    public void setSelectedSuit(int index) {
        this.selectedSuit = index;
    }

    public int getSelectedAlt() {
        return selectedAlt;
    }

    public void setSelectedAlt(int index) {
        this.selectedAlt = index;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        selectedSuit = tag.method_10550("SelectedSuit");
        selectedAlt = tag.method_10550("SelectedAlt");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("SelectedSuit", selectedSuit);
        tag.method_10569("SelectedAlt", selectedAlt);
    }
}
