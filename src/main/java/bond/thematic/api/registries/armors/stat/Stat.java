/*
 * Each Stat bundles the attribute and operation to apply (Value), a UUID derived from its
 * identifier, and its level range. StatCaps is the JSON entry that gives an armor's own levels.
 * getModifier hands the mapping to StatUtils.scale, and getName builds a dotted name from the
 * identifier.
 */
package bond.thematic.api.registries.armors.stat;

import bond.thematic.api.util.StatUtils;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

/**
 * One armor statistic: a level between minimum and maximum maps linearly onto low..high, the
 * value written to its entity attribute.
 */
public class Stat {
    private final class_2960 identifier;
    private final Value value;
    private final UUID uuid;
    private final double low;
    private final double high;
    /**
     * minimum and maximum are public and mutable, unlike the other fields, so changing them
     * reshapes getModifier for every later call.
     */
    public int minimum;
    public int maximum;

    public Stat(class_2960 identifier, class_1320 attribute, class_1322.class_1323 operation, int minimum, int maximum, double low, double high) {
        this.identifier = identifier;
        this.value = new Value(attribute, operation);
        // A name-based (type 3) UUID from the identifier's UTF-8 bytes, so the same identifier
        // gives the same UUID on every run and on both sides.
        this.uuid = UUID.nameUUIDFromBytes(identifier.toString().getBytes(StandardCharsets.UTF_8));
        this.minimum = minimum;
        this.maximum = maximum;
        this.low = low;
        this.high = high;
    }

    public double getModifier(int level) {
        // With the linear mapping, SPEED (0..100 onto 0.1..0.3) at level 50 gives 0.1 + 0.5 * 0.2
        // = 0.2.
        return StatUtils.scale(level, minimum, maximum, low, high);
    }

    public Value value() {
        return value;
    }

    public UUID getUUID() {
        return uuid;
    }

    public String getName() {
        // Example: thematic:speed becomes stat.thematic.speed; only colons are replaced, so
        // slashes in the path stay.
        return "stat." + identifier.toString().replace(':', '.');
    }

    public class_2960 identifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return identifier.toString();
    }

    public static class Value {
        private final class_1320 attribute;
        private final class_1322.class_1323 operation;

        public Value(class_1320 attribute, class_1322.class_1323 operation) {
            this.attribute = attribute;
            this.operation = operation;
        }

        public class_1320 getEntityAttribute() {
            return attribute;
        }

        public class_1322.class_1323 getOperation() {
            return operation;
        }
    }

    /**
     * One entry of an armor JSON's "stats" list: the stat id, the armor's level and its max level.
     */
    public record StatCaps(String identifier, int minimum, int maximum) {
        /**
         * All three keys are required, so an entry missing any one of them fails to decode.
         */
        public static final Codec<StatCaps> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.STRING.fieldOf("identifier").forGetter(StatCaps::identifier),
                Codec.INT.fieldOf("minimum").forGetter(StatCaps::minimum),
                Codec.INT.fieldOf("maximum").forGetter(StatCaps::maximum)
        ).apply(instance, StatCaps::new));
    }
}
