// Stand-in for Pehkui's ScaleTypes (the built-in scale types), written from this project's calls.
package virtuoel.pehkui.api;

import net.minecraft.class_2960;

public final class ScaleTypes {
    public static final ScaleType BASE = ScaleRegistries.SCALE_TYPES.get(class_2960.method_43902("pehkui", "base"));

    private ScaleTypes() {
    }
}
