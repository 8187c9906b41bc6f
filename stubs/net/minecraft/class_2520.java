// Stand-in for the host game's NbtElement (intermediary class_2520), written from this project's calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();

    String method_10714();

    void method_10713(DataOutput out) throws IOException;
}
