// Stand-in for Pehkui's ScaleRegistries (the scale types by id, the built-in base type included), written from this project's calls.
package virtuoel.pehkui.api;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import net.minecraft.class_2960;

public final class ScaleRegistries {
    public static final BiMap<class_2960, ScaleType> SCALE_TYPES = HashBiMap.create();

    static {
        SCALE_TYPES.put(class_2960.method_43902("pehkui", "base"), new ScaleType(1.0F));
    }

    private ScaleRegistries() {
    }
}
