// Stand-in for the host game's BipedEntityModel (intermediary class_572, with Model class_3879 folded in), written from this project's calls.
package net.minecraft;

public class class_572<T extends class_1309> {
    public void method_2805(boolean visible) {
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
