// Stand-in for the host game's RecipeManager (intermediary class_1863), written from this project's calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Recipes are keyed by id; matching returns the first recipe of the type that accepts the
 * inventory.
 */
public class class_1863 {
    private final Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();

    public void method_20702(Iterable<class_1860<?>> values) {
        recipes.clear();
        for (class_1860<?> recipe : values) recipes.put(recipe.method_8114(), recipe);
    }

    public Optional<? extends class_1860<?>> method_8130(class_2960 id) {
        return Optional.ofNullable(recipes.get(id));
    }

    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
        for (class_1860<?> recipe : recipes.values()) {
            if (recipe.method_17716() == type && ((T) recipe).method_8115(inventory, world)) return Optional.of((T) recipe);
        }
        return Optional.empty();
    }
}
