// Stand-in for Fabric API's IdentifiableResourceReloadListener (a reload listener with an id), written from this project's calls.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;
import net.minecraft.class_3302;

import java.util.Collection;
import java.util.Collections;

public interface IdentifiableResourceReloadListener extends class_3302 {
    class_2960 getFabricId();

    default Collection<class_2960> getFabricDependencies() {
        return Collections.emptyList();
    }
}
