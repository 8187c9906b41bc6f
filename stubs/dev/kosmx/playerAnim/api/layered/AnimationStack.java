// Stand-in for playerAnimator's AnimationStack, written from this project's calls; layers are kept by priority.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AnimationStack implements IAnimation {
    private final List<Map.Entry<Integer, IAnimation>> layers = new ArrayList<>();

    public void addAnimLayer(int priority, IAnimation layer) {
        layers.add(Map.entry(priority, layer));
        layers.sort(Comparator.comparingInt(Map.Entry::getKey));
    }

    public boolean removeLayer(int priority) {
        return layers.removeIf(entry -> entry.getKey() == priority);
    }

    public List<IAnimation> getLayers() {
        return layers.stream().map(Map.Entry::getValue).toList();
    }

    @Override
    public boolean isActive() {
        return layers.stream().anyMatch(entry -> entry.getValue().isActive());
    }
}
