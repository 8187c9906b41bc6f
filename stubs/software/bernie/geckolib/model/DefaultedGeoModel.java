// Stand-in for GeckoLib 4's DefaultedGeoModel, written from this project's calls; resources are geo/<subtype>/<path>.geo.json, textures/<subtype>/<path>.png and animations/<subtype>/<path>.animation.json.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 assetSubpath;

    public DefaultedGeoModel(class_2960 assetSubpath) {
        this.assetSubpath = assetSubpath;
    }

    protected abstract String subtype();

    private class_2960 path(String folder, String extension) {
        return class_2960.method_43902(assetSubpath.method_12836(), folder + "/" + subtype() + "/" + assetSubpath.method_12832() + extension);
    }

    @Override
    public class_2960 getModelResource(T animatable) {
        return path("geo", ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return path("textures", ".png");
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return path("animations", ".animation.json");
    }
}
