// Stand-in for the host game's ItemStack (intermediary class_1799), written from this project's calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    /**
     * The tag is left out of this codec, unlike the game's, so NBT is lost when encoding.
     */
    public static final Codec<class_1799> field_24671 = RecordCodecBuilder.create(instance -> instance.group(
            class_2960.field_25139.fieldOf("id").forGetter(stack -> class_7923.field_41178.method_10221(stack.method_7909())),
            Codec.INT.optionalFieldOf("Count", 1).forGetter(class_1799::method_7947)
    ).apply(instance, (id, count) -> new class_1799(class_7923.field_41178.method_10223(id), count)));

    private final class_1792 field_8038;
    private int field_8031;
    @Nullable
    private class_2487 field_8040;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? null : item.method_8389();
        this.field_8031 = count;
    }

    /**
     * Errors propagate here; the game logs them and returns the empty stack.
     */
    public static class_1799 method_7915(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id"))), nbt.method_10571("Count"));
        if (nbt.method_10573("tag", 10)) stack.method_7980(nbt.method_10562("tag").method_10553());
        return stack;
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10567("Count", (byte) field_8031);
        if (field_8040 != null) nbt.method_10566("tag", field_8040.method_10553());
        return nbt;
    }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : field_8038;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public static boolean method_7984(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909();
    }

    public int method_7947() {
        return method_7960() ? 0 : field_8031;
    }

    public void method_7939(int count) {
        this.field_8031 = count;
    }

    public void method_7934(int amount) {
        this.field_8031 -= amount;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.method_7939(taken);
        method_7934(taken);
        return split;
    }

    @Nullable
    public class_2487 method_7969() {
        return field_8040;
    }

    public boolean method_7985() {
        return !method_7960() && field_8040 != null && !field_8040.method_33133();
    }

    public class_2487 method_7948() {
        if (field_8040 == null) field_8040 = new class_2487();
        return field_8040;
    }

    public void method_7980(@Nullable class_2487 nbt) {
        this.field_8040 = nbt;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(field_8038, field_8031);
        if (field_8040 != null) copy.field_8040 = field_8040.method_10553();
        return copy;
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public int method_7919() {
        return field_8040 == null ? 0 : field_8040.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public boolean method_7938() {
        return field_8040 != null && field_8040.method_10562("display").method_10573("Name", 8);
    }

    /**
     * The stored name is shown as plain text here; the game parses it as JSON text.
     */
    public class_2561 method_7964() {
        if (method_7938()) return class_2561.method_43470(field_8040.method_10562("display").method_10558("Name"));
        return method_7909().method_7864(this);
    }

    public class_1814 method_7932() {
        return method_7909().method_7862(this);
    }

    /**
     * Only the name, the item's own lines and, in advanced mode, the id and tag count are built
     * here; the game also adds enchantments, lore, attribute modifiers and durability.
     */
    public List<class_2561> method_7950(@Nullable class_1657 player, class_1836 context) {
        List<class_2561> list = new ArrayList<>();
        class_5250 name = class_2561.method_43473().method_10852(method_7964()).method_27692(method_7932().field_8908);
        if (method_7938()) name.method_27692(class_124.field_1056);
        list.add(name);
        method_7909().method_7851(this, player == null ? null : player.method_37908(), list, context);
        if (context.method_8035()) {
            list.add(class_2561.method_43470(class_7923.field_41178.method_10221(method_7909()).toString()).method_27692(class_124.field_1063));
            if (method_7985()) list.add(class_2561.method_43469("item.nbt_tags", field_8040.method_10541().size()).method_27692(class_124.field_1063));
        }
        return list;
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return this.method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return this.method_7909().method_7847(this, user, entity, hand);
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) method_7909().method_7888(this, world, entity, slot, selected);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
