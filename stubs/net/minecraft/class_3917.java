// Stand-in for the host game's ScreenHandlerType (intermediary class_3917), written from this project's calls.
package net.minecraft;

/**
 * Screen handler type stub that keeps only the factory and ignores the required feature set.
 */
public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_17326 = new class_3917<>((syncId, inventory) -> class_1707.method_19245(syncId, inventory, new class_1277(27)), class_7701.field_40182);
    public static final class_3917<class_1714> field_17333 = new class_3917<>(class_1714::new, class_7701.field_40182);
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    public T method_17434(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
