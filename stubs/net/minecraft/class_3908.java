// Stand-in for the host game's NamedScreenHandlerFactory (intermediary class_3908), written from this project's calls.
package net.minecraft;

public interface class_3908 extends class_1270 {
    class_2561 method_5476();
}
