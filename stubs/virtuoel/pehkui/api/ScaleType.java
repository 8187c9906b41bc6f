// Stand-in for Pehkui's ScaleType (one kind of scale, with a scale record per entity), written from this project's calls.
package virtuoel.pehkui.api;

import net.minecraft.class_1297;

import java.util.Map;
import java.util.WeakHashMap;

public class ScaleType {
    private final float defaultBaseScale;
    private final Map<class_1297, ScaleData> data = new WeakHashMap<>();

    public ScaleType(float defaultBaseScale) {
        this.defaultBaseScale = defaultBaseScale;
    }

    public float getDefaultBaseScale() {
        return defaultBaseScale;
    }

    public ScaleData getScaleData(class_1297 entity) {
        return data.computeIfAbsent(entity, e -> new ScaleData(this));
    }
}
