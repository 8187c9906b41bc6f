// Stand-in for the host game's HandledScreen (intermediary class_465), written from this project's calls.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
