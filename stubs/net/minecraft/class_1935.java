// Stand-in for the host game's ItemConvertible (intermediary class_1935), written from this project's calls.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
