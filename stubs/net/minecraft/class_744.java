// Stand-in for the host game's Input (intermediary class_744), written from this project's calls.
package net.minecraft;

public class class_744 {
    public boolean field_3904;
}
