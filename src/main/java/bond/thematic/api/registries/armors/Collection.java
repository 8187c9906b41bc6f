/*
 * Identifies an armor collection by its string id. Equality and hashing use only that id, so two
 * instances with the same id are interchangeable as map or set keys.
 */
package bond.thematic.api.registries.armors;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public class Collection {
    private final String id;

    public Collection(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    public void prepRenderers(class_1309 entity, class_1799 stack, class_1304 slot, class_572<class_1309> original) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Collection other && other.id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
