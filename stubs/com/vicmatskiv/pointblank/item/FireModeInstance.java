// Stand-in for pointblank's FireModeInstance (one fire mode of a gun, with its own magazine), written from this project's calls.
package com.vicmatskiv.pointblank.item;

public class FireModeInstance {
    private final String name;
    private final int maxAmmoCapacity;

    public FireModeInstance(String name, int maxAmmoCapacity) {
        this.name = name;
        this.maxAmmoCapacity = maxAmmoCapacity;
    }

    public String getName() {
        return name;
    }

    public int getMaxAmmoCapacity() {
        return maxAmmoCapacity;
    }
}
