/*
 * Matching takes each requirement on its own and adds up the counts of every slot holding the same
 * item, comparing item only, and needs at least the requirement's count. method_8116 answers with
 * method_7972 of returnItem. TYPE and SERIALIZER share the id "thematic:suit" in two registries,
 * and init() registers both.
 */
package bond.thematic.api.registries.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_5455;
import net.minecraft.class_7923;

/**
 * A suit-bench recipe: the stacks an inventory must hold and the stack it gives back. The codec
 * carries no id; the serializer attaches it.
 */
public class SuitRecipe implements class_1860<class_1263> {
    /**
     * List.of throws NullPointerException if any requirement is null.
     */
    public static final Codec<SuitRecipe> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.list(class_1799.field_24671).fieldOf("requirements").forGetter(recipe -> List.of(recipe.requirements)),
            class_1799.field_24671.fieldOf("result").forGetter(SuitRecipe::getReturnItem)
    ).apply(instance, (requirements, result) -> new SuitRecipe(null, requirements, result)));
    public static final class_3956<SuitRecipe> TYPE = new class_3956<>() {
        @Override
        public String toString() {
            return "thematic:suit";
        }
    };
    public static final SuitRecipeSerializer SERIALIZER = new SuitRecipeSerializer();

    private final class_2960 id;
    private final class_1799[] requirements;
    private final class_1799 returnItem;

    public SuitRecipe(class_2960 id, List<class_1799> requirements, class_1799 returnItem) {
        this.id = id;
        // The list is copied into a new array, so later changes to the passed list do not reach
        // the recipe.
        this.requirements = requirements.toArray(new class_1799[0]);
        this.returnItem = returnItem;
    }

    public static void init() {
        // One id serves both registries; they are separate, so the two entries do not clash.
        class_2960 id = new class_2960("thematic", "suit");
        class_2378.method_10230(class_7923.field_41188, id, TYPE);
        class_2378.method_10230(class_7923.field_41189, id, SERIALIZER);
    }

    public class_1799[] getRequirements() {
        return requirements;
    }

    public class_1799 getReturnItem() {
        return returnItem;
    }

    /**
     * Requirements do not consume slots, so two requirements for one item, of 3 and 2, both pass
     * with a single stack of 3.
     */
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        for (class_1799 requirement : requirements) {
            int count = 0;
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (stack.method_7909() == requirement.method_7909()) count += stack.method_7947();
            }
            // For a requirement of 5, slots holding 2 and 4 of that item sum to 6 and pass, while
            // 4 alone returns false; an empty requirement list matches any inventory.
            if (count < requirement.method_7947()) return false;
        }
        return true;
    }

    public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
        return returnItem.method_7972();
    }

    public boolean method_8113(int width, int height) {
        // Any grid size is accepted, since matching ignores slot layout.
        return true;
    }

    public class_1799 method_8110(class_5455 registryManager) {
        return returnItem;
    }

    public class_2960 method_8114() {
        return id;
    }

    public SuitRecipeSerializer method_8119() {
        return SERIALIZER;
    }

    public class_3956<SuitRecipe> method_17716() {
        return TYPE;
    }
}
