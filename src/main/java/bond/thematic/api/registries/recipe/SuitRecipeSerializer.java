package bond.thematic.api.registries.recipe;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.util.List;

import net.minecraft.class_1865;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Serializer for SuitRecipe. The JSON and network forms both go through SuitRecipe.CODEC, and
 * every read rebuilds the recipe with the id supplied by the caller.
 */
public class SuitRecipeSerializer implements class_1865<SuitRecipe> {

    /**
     * Reads a recipe from a JSON file
     * @param id The ID of the recipe
     * @param json The JSON object representing the recipe
     * @return The parsed recipe
     */
    @Override
    public SuitRecipe method_8121(class_2960 id, JsonObject json) {
        // getOrThrow with false allows no partial result, so JSON that does not match CODEC throws
        // after printing the error to stderr.
        SuitRecipe recipe = SuitRecipe.CODEC.decode(JsonOps.INSTANCE, json).getOrThrow(false, System.err::println).getFirst();
        return new SuitRecipe(id, List.of(recipe.getRequirements()), recipe.getReturnItem());
    }

    /**
     * Reads a recipe from the network
     * @param id The ID of the recipe
     * @param buf The buffer to read from
     * @return The parsed recipe
     */
    @Override
    public SuitRecipe method_8122(class_2960 id, class_2540 buf) {
        // This must read exactly what method_8124 writes, which is why both use the same codec.
        SuitRecipe recipe = buf.method_49394(SuitRecipe.CODEC);
        return new SuitRecipe(id, List.of(recipe.getRequirements()), recipe.getReturnItem());
    }

    /**
     * Writes a recipe to the network
     * @param buf The buffer to write to
     * @param recipe The recipe to write
     */
    @Override
    public void method_8124(class_2540 buf, SuitRecipe recipe) {
        buf.method_49395(SuitRecipe.CODEC, recipe);
    }

}
