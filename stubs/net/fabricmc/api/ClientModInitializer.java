// Stand-in for Fabric Loader's ClientModInitializer (the "client" entrypoint), written from this project's calls.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
