/*
 * GeckoLib item model for Construct that gets its asset subpath from the caller and leaves the
 * animation hook to the superclass.
 */
package bond.thematic.api.registries.item.construct.client;

import bond.thematic.api.registries.item.construct.Construct;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class ConstructModel extends DefaultedItemGeoModel<Construct>
{

    public ConstructModel(class_2960 assetSubpath)
    {
        super(assetSubpath);
    }

    @Override
    protected String subtype()
    {
        // GeckoLib's defaulted model puts this segment into the geometry, texture and animation
        // paths it builds from the subpath given to the constructor.
        return "item";
    }

    @Override
    public void setCustomAnimations(Construct animatable, long instanceId, AnimationState<Construct> animationState)
    {
        super.setCustomAnimations(animatable, instanceId, animationState);


    }
}
