// Stand-in for the host game's ArrowEntity (intermediary class_1667), written from this project's calls.
package net.minecraft;

/**
 * Hit damage is ceil(speed × 2.0) with no critical bonus; unlike the game, an arrow that hits a
 * block stops and is removed instead of sticking in it.
 */
public class class_1667 extends class_1676 {
    private double damage = 2.0;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner) {
        this(class_1299.field_6122, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        float amount = (float) Math.ceil(this.method_18798().method_1033() * damage);
        entityHitResult.method_17782().method_5643(this.method_48923().method_48811(this, this.method_24921()), amount);
        this.method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        this.method_18799(class_243.field_1353);
        this.method_31472();
    }
}
