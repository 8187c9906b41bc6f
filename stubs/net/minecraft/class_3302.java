// Stand-in for the host game's ResourceReloader (intermediary class_3302), written from this project's calls.
package net.minecraft;

public interface class_3302 {
}
