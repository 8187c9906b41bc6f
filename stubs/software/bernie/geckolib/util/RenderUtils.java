// Stand-in for GeckoLib 4's RenderUtils, written from this project's calls; the tick counts from class load at 20 per second.
package software.bernie.geckolib.util;

public final class RenderUtils {
    private static final long START = System.nanoTime();

    private RenderUtils() {
    }

    public static double getCurrentTick() {
        return (System.nanoTime() - START) / 50_000_000.0;
    }
}
