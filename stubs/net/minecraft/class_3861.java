// Stand-in for the host game's SmeltingRecipe (intermediary class_3861), written from this project's calls.
package net.minecraft;

/**
 * Smelting recipe stub that matches only when slot 0 holds the input item, instead of the game's
 * ingredient test.
 */
public class class_3861 implements class_1860<class_1263> {
    private final class_2960 id;
    private final class_1792 input;
    private final class_1799 output;

    public class_3861(class_2960 id, class_1792 input, class_1799 output) {
        this.id = id;
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return inventory.method_5438(0).method_31574(input);
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        return output;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.field_17546;
    }
}
