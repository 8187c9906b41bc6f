// Stand-in for the host game's TooltipContext (intermediary class_1836), written from this project's calls.
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = () -> false;
    class_1836 field_41071 = () -> true;

    boolean method_8035();
}
