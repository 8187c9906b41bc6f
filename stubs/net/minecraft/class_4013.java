// Stand-in for the host game's SynchronousResourceReloader (intermediary class_4013), written from this project's calls.
package net.minecraft;

public interface class_4013 extends class_3302 {
    void method_14491(class_3300 manager);
}
