// Stand-in for LWJGL's GL11 (the real one needs a GPU context), written from this project's calls; it only keeps the depth mask flag.
package org.lwjgl.opengl;

public final class GL11 {
    private static boolean depthMask = true;

    private GL11() {
    }

    public static void glDepthMask(boolean flag) {
        depthMask = flag;
    }

    public static boolean depthMask() {
        return depthMask;
    }
}
