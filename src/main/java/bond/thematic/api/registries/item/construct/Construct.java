/*
 * A GeckoLib item with no animation controllers, whose renderer is created lazily.
 * GeoItem.makeRenderer(this) yields a supplier that calls createRenderer, which hands over a
 * RenderProvider whose getCustomRenderer returns a GeoItemRenderer built on ConstructModel. The
 * cache field holds GeckoLib's per-instance state.
 */
package bond.thematic.api.registries.item.construct;

import bond.thematic.api.registries.item.construct.client.ConstructModel;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A willpower construct item, drawn with ConstructModel from the "thematic:construct" assets.
 */
public class Construct extends class_1792 implements GeoItem {
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Construct(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * No controllers are registered, so no animation runs on the model.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Built once for each RenderProvider, and every getCustomRenderer call returns that
            // same instance.
            private final GeoItemRenderer<Construct> renderer = new GeoItemRenderer<>(new ConstructModel(new class_2960("thematic", "construct")));

            public class_756 getCustomRenderer() {
                return renderer;
            }
        });
    }

    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }
}
