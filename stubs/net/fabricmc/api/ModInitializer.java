// Stand-in for Fabric Loader's ModInitializer (the "main" entrypoint), written from this project's calls.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
