// Stand-in for the host game's DrawContext (intermediary class_332), written from this project's calls.
package net.minecraft;

import bond.thematic.api.transformers.DrawContextInject;

/**
 * Draw context stub with a fixed 427 by 240 window that draws nothing: text and texture calls only
 * bump a counter, text strings are recorded, and shader color is merely stored.
 */
public class class_332 implements DrawContextInject {
    private final class_310 client;
    private final class_4597 vertexConsumers;
    private final class_4587 matrices = new class_4587();
    private final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private int drawCalls;
    private final java.util.List<String> texts = new java.util.ArrayList<>();

    public class_332(class_310 client, class_4597 vertexConsumers) {
        this.client = client;
        this.vertexConsumers = vertexConsumers;
    }

    public int method_51421() {
        return 427;
    }

    public int method_51443() {
        return 240;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        drawCalls++;
        texts.add(text.getString());
        return x + textRenderer.method_1727(text.getString()) + 1;
    }

    public void method_51422(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawCalls++;
    }

    public java.util.List<String> getTexts() {
        return texts;
    }

    public int getDrawCalls() {
        return drawCalls;
    }
}
