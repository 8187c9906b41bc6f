/*
 * Round-trips a suit recipe through JSON and through a packet buffer. The JSON parse must give the
 * listed requirement stacks, and the buffer round trip must keep the id, the requirements and the
 * result, all compared through describe(). A JSON object with no result must throw. TestWorld.suit
 * registers the recipe_suit item first, so the result id can be resolved.
 */
package bond.thematic.api.registries.recipe;

import bond.thematic.TestWorld;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SuitRecipeSerializerTest {
    private static final class_2960 ID = new class_2960("thematic", "recipe_suit");

    @Test
    void jsonAndBufferRoundTrip() {
        TestWorld.suit("recipe_suit");
        SuitRecipe recipe = SuitRecipe.SERIALIZER.method_8121(ID, json("{\"requirements\": [{\"id\": \"thematic:lasso\", \"Count\": 2}, {\"id\": \"minecraft:shears\"}],"
                + " \"result\": {\"id\": \"thematic:recipe_suit\"}}"));
        // The shears have no Count, so their count becomes 1.
        assertEquals(List.of("thematic:lasso x2", "minecraft:shears x1"), describe(recipe.getRequirements()));
        class_2540 buf = new class_2540(Unpooled.buffer());
        SuitRecipe.SERIALIZER.method_8124(buf, recipe);
        SuitRecipe read = SuitRecipe.SERIALIZER.method_8122(ID, buf);
        assertEquals(ID, read.method_8114());
        assertEquals(describe(recipe.getRequirements()), describe(read.getRequirements()));
        assertEquals(describe(recipe.getReturnItem()), describe(read.getReturnItem()));
        assertEquals(List.of("thematic:recipe_suit x1"), describe(read.getReturnItem()));
        // Leaving out the result makes parsing throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> SuitRecipe.SERIALIZER.method_8121(ID, json("{\"requirements\": []}")));
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static List<String> describe(class_1799... stacks) {
        // Turns each stack into its registry id plus " x" and the count, for example
        // thematic:lasso x2.
        return Arrays.stream(stacks).map(s -> class_7923.field_41178.method_10221(s.method_7909()) + " x" + s.method_7947()).toList();
    }
}
