// Stand-in for Fabric API's PlayerLookup (server players who see an entity), written from this project's calls.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    public static Collection<class_3222> tracking(class_1297 entity) {
        List<class_3222> out = new ArrayList<>();
        for (Object player : entity.method_37908().method_18456()) {
            if (player instanceof class_3222 serverPlayer && serverPlayer != entity) {
                out.add(serverPlayer);
            }
        }
        return out;
    }
}
