// Stand-in for Fabric API's Event (listeners behind one invoker), written from this project's calls.
package net.fabricmc.fabric.api.event;

import net.minecraft.class_2960;

public abstract class Event<T> {
    public static final class_2960 DEFAULT_PHASE = new class_2960("fabric", "default");
    protected volatile T invoker;

    public final T invoker() {
        return invoker;
    }

    public void register(T listener) {
        register(DEFAULT_PHASE, listener);
    }

    public abstract void register(class_2960 phase, T listener);

    public abstract void addPhaseOrdering(class_2960 firstPhase, class_2960 secondPhase);
}
