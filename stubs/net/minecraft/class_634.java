// Stand-in for the host game's ClientPlayNetworkHandler (intermediary class_634), written from this project's calls.
package net.minecraft;

public class class_634 {
}
