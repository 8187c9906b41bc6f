// Stand-in for Fabric API's FabricSpriteProvider (a sprite provider handed to particle factories), written from this project's calls.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
}
