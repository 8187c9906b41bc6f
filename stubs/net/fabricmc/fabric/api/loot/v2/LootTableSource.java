// Stand-in for Fabric API's LootTableSource (where a loot table came from), written from this project's calls.
package net.fabricmc.fabric.api.loot.v2;

public enum LootTableSource {
    VANILLA,
    REPLACED,
    MOD,
    DATA_PACK
}
