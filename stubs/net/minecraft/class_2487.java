// Stand-in for the host game's NbtCompound (intermediary class_2487), written from this project's calls.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    /**
     * Entries keep insertion order here, so write and toString list keys in the order they were
     * put, unlike the game's hash-ordered map.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /**
     * A null value is stored here, where the game throws IllegalArgumentException.
     */
    public class_2520 method_10566(String key, class_2520 value) {
        return entries.put(key, value);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public boolean method_10573(String key, int type) {
        class_2520 e = entries.get(key);
        return e != null && (e.method_10711() == type || type == 99 && e instanceof class_2514);
    }

    public byte method_10540(String key) {
        class_2520 e = entries.get(key);
        return e == null ? 0 : e.method_10711();
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    public int method_10546() {
        return entries.size();
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }

    private class_2514 number(String key) {
        return entries.get(key) instanceof class_2514 n ? n : null;
    }

    public void method_10567(String key, byte value) {
        entries.put(key, class_2481.method_23233(value));
    }

    public byte method_10571(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.method_10698();
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, class_2481.method_23234(value));
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public void method_10569(String key, int value) {
        entries.put(key, class_2497.method_23247(value));
    }

    public int method_10550(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.method_10701();
    }

    public void method_10544(String key, long value) {
        entries.put(key, class_2503.method_23251(value));
    }

    public long method_10537(String key) {
        class_2514 n = number(key);
        return n == null ? 0L : n.method_10699();
    }

    public void method_10548(String key, float value) {
        entries.put(key, class_2494.method_23244(value));
    }

    public float method_10583(String key) {
        class_2514 n = number(key);
        return n == null ? 0F : n.method_10700();
    }

    public void method_10549(String key, double value) {
        entries.put(key, class_2489.method_23241(value));
    }

    public double method_10574(String key) {
        class_2514 n = number(key);
        return n == null ? 0D : n.method_10697();
    }

    public void method_10582(String key, String value) {
        entries.put(key, class_2519.method_23256(value));
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    public void method_25927(String key, UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        entries.put(key, new class_2495(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    public boolean method_25928(String key) {
        return entries.get(key) instanceof class_2495 a && a.method_10588().length == 4;
    }

    /**
     * A non-array value fails with ClassCastException and a short array with
     * ArrayIndexOutOfBoundsException here, and a longer one is read from its first four ints,
     * where the game throws IllegalArgumentException for all three.
     */
    public UUID method_25926(String key) {
        int[] a = ((class_2495) entries.get(key)).method_10588();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /**
     * Nested compounds are replaced by copies here, where the game merges a compound into an
     * existing compound under the same key.
     */
    public class_2487 method_10543(class_2487 other) {
        other.entries.forEach((k, v) -> entries.put(k, v.method_10707()));
        return this;
    }

    public class_2487 method_10553() {
        return new class_2487().method_10543(this);
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public String method_10714() {
        return toString();
    }

    @Override
    public void method_10713(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            out.writeByte(e.getValue().method_10711());
            out.writeUTF(e.getKey());
            e.getValue().method_10713(out);
        }
        out.writeByte(0);
    }

    static class_2487 read(DataInput in) throws IOException {
        class_2487 c = new class_2487();
        byte type;
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            // Only tag types 1, 3, 4, 5, 6, 8, 10 and 11 are read; any other, such as a list, ends
            // the read with an IOException, unlike the game.
            c.entries.put(key, switch (type) {
                case 1 -> class_2481.method_23233(in.readByte());
                case 3 -> class_2497.method_23247(in.readInt());
                case 4 -> class_2503.method_23251(in.readLong());
                case 5 -> class_2494.method_23244(in.readFloat());
                case 6 -> class_2489.method_23241(in.readDouble());
                case 8 -> class_2519.method_23256(in.readUTF());
                case 10 -> read(in);
                case 11 -> {
                    int[] a = new int[in.readInt()];
                    for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                    yield new class_2495(a);
                }
                default -> throw new IOException("Unknown NBT type " + type);
            });
        }
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && entries.equals(c.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
