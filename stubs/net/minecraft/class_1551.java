// Stand-in for the host game's DrownedEntity (intermediary class_1551), written from this project's calls.
package net.minecraft;

public class class_1551 extends class_1642 {
    public class_1551(class_1299<? extends class_1551> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_7012(class_1309 target) {
        if (target != null) return !this.method_37908().method_8530() || target.method_5799();
        return false;
    }

    @Override
    public void method_5980(class_1309 target) {
        super.method_5980(target == null || this.method_7012(target) ? target : null);
    }
}
