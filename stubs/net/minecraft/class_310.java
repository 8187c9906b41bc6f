// Stand-in for the host game's MinecraftClient (intermediary class_310), written from this project's calls.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Client singleton created lazily by method_1551; method_1574 ticks only the world, particles and
 * END_CLIENT_TICK listeners, and method_27022 always returns false.
 */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_702 field_1713 = new class_702();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329(this);
    private final class_4599 bufferBuilders = new class_4599();
    private final class_918 itemRenderer = new class_918();
    private float tickDelta;

    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public boolean method_27022(class_1297 entity) {
        return false;
    }

    public float method_1488() {
        // tickDelta is never assigned here, so this always returns 0.
        return tickDelta;
    }

    public void method_18099() {
        field_1687 = null;
        field_1724 = null;
        field_1755 = null;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }

    public void method_1574() {
        if (field_1687 != null) field_1687.method_18116();
        field_1713.method_3057();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
