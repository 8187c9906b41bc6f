// Stand-in for Fabric API's FabricElytraItem (marks an item that lets its wearer glide), written from this project's calls.
package net.fabricmc.fabric.api.entity.event.v1;

public interface FabricElytraItem {
}
