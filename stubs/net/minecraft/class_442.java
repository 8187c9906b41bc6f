// Stand-in for the host game's TitleScreen (intermediary class_442), written from this project's calls.
package net.minecraft;

public class class_442 extends class_437 {
}
