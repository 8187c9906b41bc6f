/*
 * Declares a Fabric event that passes a ThematicArmorRenderer, the entity, item stack, equipment
 * slot, a class_572 model and the GeckoLib GeoArmorRenderer to every listener.
 */
package bond.thematic.api.callbacks;

import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_572;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public interface ThematicTransformCallback {
    Event<ThematicTransformCallback> THEMATIC_TRANSFORM_CALLBACK = EventFactory.createArrayBacked(ThematicTransformCallback.class,
            (listeners) -> (thematicArmorRenderer, entity, stack, equipmentSlot, model, geoRenderer) -> {
                for (ThematicTransformCallback listener : listeners) {
                    // Runs each listener with the same arguments; since nothing is returned, any
                    // effect comes from listeners changing the objects passed in.
                    listener.applyArmorVisibilityBySlot(thematicArmorRenderer, entity, stack, equipmentSlot, model, geoRenderer);
                }
            });

    /**
     * The wildcard types accept a model or renderer of any type argument.
     */
    void applyArmorVisibilityBySlot(ThematicArmorRenderer thematicArmorRenderer, class_1297 entity, class_1799 stack, class_1304 equipmentSlot, class_572<?> model, GeoArmorRenderer<?> geoRenderer);
}
