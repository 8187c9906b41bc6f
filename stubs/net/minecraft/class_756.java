// Stand-in for the host game's BuiltinModelItemRenderer (intermediary class_756), written from this project's calls.
package net.minecraft;

public class class_756 {
    public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
    }
}
