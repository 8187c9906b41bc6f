/*
 * Describes one armor's data file as a record and holds the codec that turns its JSON into that
 * record. ArmorRegistry decodes each file with CODEC and copies the components onto the matching
 * armor item. Decoding runs the field group first and then checks the attributes list. Encoding
 * passes the record through unchecked, because the second flatXmap function is just
 * DataResult::success.
 */
package bond.thematic.api.registries.armors.armor;

import bond.thematic.api.registries.armors.ability.AbilityCodec;
import bond.thematic.api.registries.armors.stat.Stat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

/**
 * The components must stay in the same order as the codec's field group, since ArmorCodec::new
 * receives the values in that order. The flatXmap check fails decoding when any attribute's
 * getScaleType() is null. An empty attributes list passes, because allMatch over no elements is
 * true.
 */
public record ArmorCodec(
        List<AbilityCodec> abilities,
        List<Stat.StatCaps> stats,
        List<String> fighting_types,
        List<AttributeCodec> attributes,
        int tier,
        class_2960 recipe,
        List<class_1799> guns,
        boolean isWip
) {

    /**
     * Some JSON keys differ from component names: "fighting_type" fills fighting_types,
     * "suit-recipe" fills recipe, "wip" fills isWip. Missing optional keys give an empty list,
     * tier 1, thematic:invalid and wip true, so a file without "wip" counts as unfinished. A scale
     * type that Pehkui does not know fails the file.
     */
    public static final Codec<ArmorCodec> CODEC = RecordCodecBuilder.<ArmorCodec>create(
            instance -> instance.group(
                    Codec.list(AbilityCodec.CODEC).fieldOf("abilities").forGetter(armor->armor.abilities),
                    Codec.list(Stat.StatCaps.CODEC).fieldOf("stats").forGetter(armor->armor.stats),
                    Codec.list(Codec.STRING).fieldOf("fighting_type").forGetter(armor->armor.fighting_types),
                    Codec.list(AttributeCodec.CODEC).optionalFieldOf("attributes",new ArrayList<>()).forGetter(armor->armor.attributes),
                    Codec.INT.optionalFieldOf("tier",1).forGetter(armor->armor.tier),
                    class_2960.field_25139.optionalFieldOf("suit-recipe", class_2960.method_12829("thematic:invalid")).forGetter(armor->armor.recipe),
                    Codec.list(class_1799.field_24671).optionalFieldOf("guns",new ArrayList<>()).forGetter(armor->armor.guns),
                    Codec.BOOL.optionalFieldOf("wip",true).forGetter(armor->armor.isWip)
            ).apply(instance, ArmorCodec::new)
    ).flatXmap(armor -> armor.attributes.stream().allMatch(attribute -> attribute.getScaleType() != null) ? DataResult.success(armor)
            : DataResult.error(() -> "Unknown scale type in " + armor.attributes), DataResult::success);

    @Override
    public String toString() {
        // Attributes and isWip are not printed, so two records that print alike can still differ
        // in those fields. This string is what the registry logs when no item matches a decoded
        // file.
        return "ArmorCodec{" +
                "abilities=" + abilities +
                ", stats=" + stats +
                ", fighting_types=" + fighting_types +
                ", recipe=" + recipe +
                ", tier=" + tier +
                ", guns=" + guns +
                '}';
    }
}
