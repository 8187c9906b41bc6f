// Stand-in for the host game's ScreenHandlerType (intermediary class_3917), written from this project's calls.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
