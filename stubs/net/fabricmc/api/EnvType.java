// Stand-in for Fabric Loader's EnvType (the physical side), written from this project's calls.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
