// Stand-in for the host game's AbstractNbtNumber (intermediary class_2514), written from this project's calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public abstract class class_2514 implements class_2520 {
    final Number value;

    class_2514(Number value) {
        this.value = value;
    }

    public byte method_10698() {
        return value.byteValue();
    }

    public int method_10701() {
        return value.intValue();
    }

    public long method_10699() {
        return value.longValue();
    }

    public float method_10700() {
        return value.floatValue();
    }

    public double method_10697() {
        return value.doubleValue();
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    /**
     * This gives the bare number, as 1 for a byte, while the game's string form adds the type
     * suffix, as 1b.
     */
    @Override
    public String method_10714() {
        return value.toString();
    }

    @Override
    public void method_10713(DataOutput out) throws IOException {
        switch (method_10711()) {
            case 1 -> out.writeByte(value.byteValue());
            case 3 -> out.writeInt(value.intValue());
            case 4 -> out.writeLong(value.longValue());
            case 5 -> out.writeFloat(value.floatValue());
            default -> out.writeDouble(value.doubleValue());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value.equals(((class_2514) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
