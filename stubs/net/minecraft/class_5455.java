// Stand-in for the host game's DynamicRegistryManager (intermediary class_5455), written from this project's calls.
package net.minecraft;

public interface class_5455 {
    class_5455 field_26733 = new class_5455() {
    };
}
