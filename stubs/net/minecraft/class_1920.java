// Stand-in for the host game's BlockRenderView (intermediary class_1920), written from this project's calls.
package net.minecraft;

public interface class_1920 {
    class_2680 method_8320(class_2338 pos);
}
