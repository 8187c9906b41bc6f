// Stand-in for the host game's Screen (intermediary class_437), written from this project's calls.
package net.minecraft;

public abstract class class_437 {
}
