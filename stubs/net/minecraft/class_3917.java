// Stand-in for the host game's ScreenHandlerType (intermediary class_3917), written from this project's calls.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_17326 = new class_3917<>();
    public static final class_3917<class_1714> field_17333 = new class_3917<>();
}
