/*
 * Declares a Fabric event that asks for a class_2960 texture for the armor, its stack and the
 * player.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public interface SkinTextureCallback {
    Event<SkinTextureCallback> EVENT = EventFactory.createArrayBacked(SkinTextureCallback.class,
            (listeners) -> (armor, itemStack, player) -> {
                // Only the first registered listener supplies the texture
                for (SkinTextureCallback listener : listeners)
                    return listener.interact(armor, itemStack, player);

                // With no listener the result is null, and the first listener may return null too,
                // so null can come back either way.
                return null;
            });

    class_2960 interact(ThematicArmor armor, class_1799 itemStack, class_1657 player);
}
