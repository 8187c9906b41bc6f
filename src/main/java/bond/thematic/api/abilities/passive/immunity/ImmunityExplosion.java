/*
 * Reports immunity to a fixed list of damage-type keys, by default class_8111.field_42331 and
 * field_42332. Subclasses pass their own keys through the protected constructor.
 */
package bond.thematic.api.abilities.passive.immunity;

import bond.thematic.api.registries.armors.ability.ThematicAbility;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class ImmunityExplosion extends ThematicAbility {
    private final List<class_5321<class_8110>> types;

    public ImmunityExplosion(String id, AbilityType type) {
        this(id, type, class_8111.field_42331, class_8111.field_42332);
    }

    protected ImmunityExplosion(String id, AbilityType type, class_5321<class_8110>... types) {
        super(id, type);
        // List.of keeps the keys in order and throws NullPointerException if any key is null.
        this.types = List.of(types);
    }

    @Override
    public List<class_6880<class_8110>> getImmunities(class_1309 entity) {
        // Each call looks every key up in the entity world's registry class_7924.field_42534 and
        // returns the entries in the order they were given.
        return types.stream().<class_6880<class_8110>>map(entity.method_37908().method_30349().method_30530(class_7924.field_42534)::method_40290).toList();
    }
}
